package com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model

/**
 * rawId and contactId may be null; contactName and phoneNumber may not. The constructor takes
 * blockedAt first and reason last, the order the DAO's row mapping and BlockSyncManager pass.
 */
data class BlockEntity(
    val blockedAt: Long,
    val id: String,

    val rawId: String?,
    val contactId: String?,
    val contactName: String,
    val phoneNumber: String,
    val source: String,
    val isActive: Boolean,
    val reason: String?
)
