/*
 * Deletes call-history entries by id in groups: each group is removed from the app's own history,
 * then from the system call log on the IO dispatcher. A failed system delete is only logged and
 * the loop moves on. Any other exception stops the remaining groups and is logged, while groups
 * already deleted stay deleted.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import android.util.Log
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.DeleteCallLogsCoroutine as SystemLogDeleteBlock
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteHistoryCoroutine(private val list: ArrayList<Long>, private val model: RecentViewModel) {
    suspend fun deleteHistory() {
        try {
            // Deletes in batches, first from the app's history, then from the system call log
            val batchSize = 200
            // For 450 ids this gives groups of 200, 200 and 50. An empty list gives no groups, so
            // nothing runs.
            val batches = list.chunked(batchSize)
            for (batch in batches) {
                model.historyUseCases.deleteCallLogs(batch)
                // The deleter block's Boolean result tells whether the system call log delete
                // succeeded.
                val systemDeleted = withContext(
                    Dispatchers.IO, SystemLogDeleteBlock(model.systemCallLogDeleter, model.context, batch, null) as suspend CoroutineScope.() -> Boolean
                )
                if (!systemDeleted) {
                    Log.e("RecentViewModel", "Failed to delete from system call log")
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the caller's coroutine still cancels instead of being
            // logged as an ordinary error.
            if (e is CancellationException) throw e
            Log.e("RecentViewModel", "Error deleting history by IDs: ${e.message}")
        }
    }

}
