package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck

/**
 * Unblocking operation was successful
 */
data class UnblockedSuccessfully(
    private val phoneNumber: String
) : BlockUiState()
