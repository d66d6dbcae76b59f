package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.FlowStateCollector
import kotlinx.coroutines.CoroutineScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListActivity

// Feeds the view model's state into the activity for as long as the scope is active.
class MergeDetailCollector(private val activity: MergeDetailListActivity) {
    /**
     * Suspends while collecting; every emitted state goes to a FlowStateCollector built from this
     * activity and scope.
     */
    suspend fun collect(scope: CoroutineScope) {
        activity.viewModel.state.collect(FlowStateCollector(activity, scope))
    }
}
