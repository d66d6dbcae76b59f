package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.recentCall

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.EmptyHistory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.LoadResult
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.LoadingHistory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.Success
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity

/**
 * The after-call recent tab's state: its calls once there are any; while the first load or the
 * first call log sync is still running, loading; otherwise empty. RecentCallViewModel builds it
 * under the name HistoryLoader.
 */
fun historyLoadResult(
    isInitialLoad: Boolean,
    historyItems: List<HistoryEntity>,
    isFirstTimeSync: Boolean
): LoadResult = when {
    historyItems.isNotEmpty() -> Success(historyItems)
    isInitialLoad || isFirstTimeSync -> LoadingHistory.INSTANCE
    else -> EmptyHistory.INSTANCE
}
