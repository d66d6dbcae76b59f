/*
 * Sends each emission of the fragment's items flow to a RecentCallsCollector; collect suspends for
 * as long as the flow runs.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

class ItemsCollector(private val owner: RecentFragment) {

    suspend fun collect() {
        val viewModel = owner.recentViewModel.itemsFlow
        viewModel.collect(RecentCallsCollector(owner, 1))
    }
}
