/*
 * Immutable value for one call-log row, where contact name, raw id and contact id may be null.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model

data class HistoryEntity(

    val id: Long,

    val phoneNumber: String,
    val contactName: String?,
    val callType: Int,
    val callDate: Long,
    val callDuration: String,
    val rawId: Long?,
    val contactId: Long?,
    val simId: Int
)
