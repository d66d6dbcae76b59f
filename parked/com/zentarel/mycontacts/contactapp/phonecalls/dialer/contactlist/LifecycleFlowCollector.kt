/*
 * Collects the select-contact activity's view-model state flow into a FlowStateCollector while the
 * activity is at least started; repeatOnLifecycle cancels collection on stop and restarts it on
 * start.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.FlowStateCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SelectContactActivity

suspend fun collectWhileStarted(activity: SelectContactActivity) {
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity
            .viewModel
            .stateFlow
            .collect(FlowStateCollector(activity, 8))
    }
}
