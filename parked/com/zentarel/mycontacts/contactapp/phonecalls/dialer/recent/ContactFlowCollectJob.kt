/*
 * Collects the contact-detail view model's stateFlow into a FlowStateCollector bound to the
 * activity. The collect call suspends this job until the flow completes or the coroutine is
 * cancelled.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.FlowStateCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity
import kotlinx.coroutines.CoroutineScope

class ContactFlowCollectJob(
    private val activity: RecentCallHistoryActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        activity.contactDetailViewModel.stateFlow.collect(
            FlowStateCollector(activity, 16)
        )
    }
}
