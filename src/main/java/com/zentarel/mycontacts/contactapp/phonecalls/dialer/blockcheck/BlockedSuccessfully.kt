package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck

/**
 * Blocking operation was successful
 */
data class BlockedSuccessfully(
    private val phoneNumber: String,
    val contactName: String
) : BlockUiState()
