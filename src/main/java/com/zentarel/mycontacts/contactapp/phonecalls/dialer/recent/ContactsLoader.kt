package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contextstack.DispatcherHolder
import kotlinx.coroutines.withContext

class ContactsLoader(
    private val owner: RecentFragment,
    private val items: List<RecentCall>,
    private val source: FilterCallbackAdapter
) {

    suspend fun load() {
        // Grouping runs on the caller's context; only the callback coroutine is moved onto the IO
        // dispatcher.
        val list = RecentFragment.groupCalls(owner, items)
        withContext(DispatcherHolder.IoDispatcher) {
            RecentCallbackCoroutine(source, list).invoke()
        }
    }
}
