package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck

/**
 * A state of the block screen published by BlockViewModel: the list (Success), a failure (Error)
 * and the outcome of a block or unblock request.
 */
abstract class BlockUiState
