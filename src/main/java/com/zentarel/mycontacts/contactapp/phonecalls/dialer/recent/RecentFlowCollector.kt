/*
 * Combines the view model's filter type with its syncing flag, passes the result through TakeFlow,
 * maps each value to a call-log page with RecentItemMapper and hands the items to a
 * FlowStateCollector.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.LoadRecentFunction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.TakeFlow
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.FlowStateCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentViewModel

class RecentFlowCollector(
    private val viewModel: RecentViewModel
) {

    /**
     * Suspends until collection ends.
     */
    suspend fun collectFlow() {
        val callHistoryFlow = viewModel.historyUseCases.isSyncing

        // Joins the filter state with the call log flow
        val combined = combine(
            viewModel.filterType,
            callHistoryFlow,
            LoadRecentFunction(3, null, 1) as suspend (Int?, Boolean) -> Any
        )

        // transformLatest cancels the previous page flow whenever a new value arrives. Each value
        // must be a Pair for the mapper's cast.
        val recentItemsFlow = TakeFlow(combined, 1).transformLatest(
            RecentItemMapper(viewModel)::map
        )

        recentItemsFlow.collect(
            FlowStateCollector(viewModel, 17)
        )
    }
}
