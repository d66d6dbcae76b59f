/*
 * Collects the search manager's search history flow and passes each emitted value to a
 * FlowStateCollector built with the view model and 20.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.FlowStateCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchViewModel

internal suspend fun collectRecentSearches(viewModel: SearchViewModel) {
    val flow = viewModel.searchManager.getSearchHistory()
    // Suspends here until the history flow completes or the coroutine is cancelled.
    flow.collect(FlowStateCollector(viewModel, 20))
}
