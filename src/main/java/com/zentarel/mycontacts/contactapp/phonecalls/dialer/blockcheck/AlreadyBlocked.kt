/*
 * UI state reporting that the number was already blocked.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck

data class AlreadyBlocked(
    private val phoneNumber: String,
    val contactName: String
) : BlockUiState()
