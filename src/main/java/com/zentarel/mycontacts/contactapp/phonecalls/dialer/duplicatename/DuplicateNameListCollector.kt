/*
 * Feeds the duplicate-name screen's view model state into a FlowStateCollector built with the
 * activity, suspending while the flow is collected.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.FlowStateCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byName.DuplicateNameListActivity

class DuplicateNameListCollector(private val activity: DuplicateNameListActivity) {
    suspend fun collect() {
        activity.apply {
            // Inside apply, this is the activity, so viewModel and the collector's argument both
            // refer to it.
            viewModel.state.collect(FlowStateCollector(this, 13))
        }
    }
}
