package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.FlowStateCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity

/**
 * Hands each effect of the view model (the HistoryActions: the calls to show, the title...) to
 * HistoryActivity.handleUiState; suspends until cancelled.
 */
internal suspend fun observeHistoryState(activity: HistoryActivity) {
    activity.viewModel.effect.collect(FlowStateCollector(activity, 23))
}
