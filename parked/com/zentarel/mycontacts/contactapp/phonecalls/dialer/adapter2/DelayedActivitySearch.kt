/*
 * Waits for the activity's search debounce delay, then passes the query to the activity's search
 * handler.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity
import kotlinx.coroutines.delay

internal suspend fun delayedActivitySearch(activity: SearchActivity, query: String) {
    // delay is cancellable, so cancelling this coroutine during the wait means the query is never
    // forwarded.
    delay(activity.getSearchDebounceDelay())
    activity.onSearchQueryChanged(query)
}
