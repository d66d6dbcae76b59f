/*
 * Collects the view model's search results flow and hands each value to a SearchStateCollector2
 * built with the value 1.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity

internal suspend fun observeSearchResults(activity: SearchActivity) {
    // collect suspends until the flow completes or the coroutine is cancelled.
    activity.getViewModel().searchResults.collect(SearchStateCollector2(activity, 1))
}
