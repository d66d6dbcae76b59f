/*
 * Groups the given calls through RecentFragment on the calling dispatcher, then passes the grouped
 * list to a callback that runs on the IO dispatcher.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ContactsLoader(
    private val owner: RecentFragment,
    private val items: List<RecentCall>,
    private val source: FilterCallbackAdapter
) {

    suspend fun load() {
        val list = RecentFragment.groupCalls(owner, items)
        // load suspends here until that callback has returned.
        withContext(Dispatchers.IO) {
            RecentCallbackCoroutine(source, list).invoke()
        }
    }
}
