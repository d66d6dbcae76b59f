/*
 * UI state carrying the loaded list of blocked entries for display.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.BlockDisplayModel

data class Success(val blocks: List<BlockDisplayModel>) : BlockUiState()
