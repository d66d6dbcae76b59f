/*
 * Collects the view model's recycle bin state into a FlowStateCollector while the activity is
 * started. Collection is cancelled on stop and starts again on each restart.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.FlowStateCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity

internal class RecycleBinStartCollector(private val activity: RecycleBinActivity) {

    /**
     * Suspends until the activity is destroyed, so the caller's coroutine stays busy for the whole
     * lifetime.
     */
    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // 18 selects the recycle bin state handler of the shared collector
            activity.viewModel.recycleBinState.collect(FlowStateCollector(activity, 18))
        }
    }
}
