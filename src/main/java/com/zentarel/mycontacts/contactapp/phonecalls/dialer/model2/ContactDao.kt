package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2

/**
 * One missed call read from the call log; MissedCallNotifyJob groups them by number and names the
 * notification after the first.
 */
data class ContactDao(
    val phoneNumber: String,
    val name: String,
    val photoUri: String,
    val date: Long,
    val duration: Int,
    val type: Int,
    val callList: MutableList<ContactDao>
)
