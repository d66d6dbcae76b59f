package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockscreen

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.BlockUiState

/**
 * The block screen's state before anything has been loaded.
 */
object InitialBlockUiState : BlockUiState()
