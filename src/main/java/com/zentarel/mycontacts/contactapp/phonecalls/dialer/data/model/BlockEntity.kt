package com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model

/**
 * rawId and contactId may be null; contactName and phoneNumber may not.
 */
data class BlockEntity(
    val id: String,

    val rawId: String?,
    val contactId: String?,
    val contactName: String,
    val phoneNumber: String,
    val source: String,
    val blockedAt: Long,
    val reason: String?,
    val isActive: Boolean
)
