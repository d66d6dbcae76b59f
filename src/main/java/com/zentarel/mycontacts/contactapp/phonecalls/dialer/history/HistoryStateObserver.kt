package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.FlowStateCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity

/**
 * Suspends until the state flow completes; cancelling the caller stops collection.
 */
internal suspend fun observeHistoryState(activity: HistoryActivity) {
    activity.viewModel.uiState.collect(FlowStateCollector(activity, 23))
}
