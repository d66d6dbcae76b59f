package com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.PhoneNumberInfo

/**
 * Only rawContactId and id are var, so they can be reassigned after construction. Equality
 * compares every field, including both lists.
 */
data class ContactEntity(
    var rawContactId: String,
    var id: String,
    val name: String,
    val prefix: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val suffix: String,
    val tName: String,
    val source: String,
    val photoUri: String,
    val isFavourite: Boolean,
    val isBlock: Boolean,
    val primaryPhoneNumber: String,
    val workInfo: String,
    val address: String,
    val website: String,
    val accountType: String,
    val phoneNumbers: List<PhoneNumberInfo>,

    val emails: List<String>
)
{
    /** The number shown for the contact, its primary one (adapter2.ContactViewHolder). */
    val phoneNumber: String
        get() = primaryPhoneNumber

    /** The contact's id, as the selection set keeps it (adapter2.ContactViewHolder). */
    val contactId: String
        get() = id
}
