/*
 * Suspends while the block activity's uiState is collected, with each emitted state handed to a
 * FlowStateCollector built with this activity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.FlowStateCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity

internal suspend fun BlockActivity.observeBlockStateCoroutine() {
    blockViewModel.uiState.collect(FlowStateCollector(this, 6))
}
