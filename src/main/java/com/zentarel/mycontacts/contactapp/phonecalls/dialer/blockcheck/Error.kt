package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck

/**
 * Error occurred
 */
data class Error(val message: String) : BlockUiState()
