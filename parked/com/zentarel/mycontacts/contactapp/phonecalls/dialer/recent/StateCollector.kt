/*
 * Sends each emission of the state view model's stateFlow to a RecentCallsCollector bound to this
 * fragment.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

class StateCollector(private val owner: RecentFragment) {

    suspend fun collect() {
        val viewModel = RecentFragment.getStateViewModel(owner).stateFlow
        viewModel.collect(RecentCallsCollector(owner, 0))
    }
}
