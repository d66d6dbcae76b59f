package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync

import android.content.Context
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.CallLogAccessCheck
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.EmptyHistory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.LoadResult
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.Success
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.PhoneAccountLoader
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.loadCallLogs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.CallHistoryRepository
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.MultiCollectFlow
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class CallLogSyncViewModel(
    private val repository: CallHistoryRepository,
    private val callLogSyncManager: PhoneAccountLoader
) {
    private val _isSyncing = MutableStateFlow(false)
    /**
     * Exposed read-only so only this class can change the syncing state.
     */
    val isSyncing: StateFlow<Boolean> = _isSyncing

    fun getCallLogsPage(pageNo: Int?): Flow<List<HistoryEntity>> {
        return repository.getCallFlow(pageNo)
    }

    fun getCallLogsBetween(startDate: Long?, endDate: Long?): MultiCollectFlow {
        return repository.getCallsInRange(startDate, endDate)
    }


    suspend fun deleteCallLogs(calls: List<Long>) {
        repository.clearCalls(calls)
    }

    suspend fun syncCallLogsBetween(
        startDate: String,
        endDate: Long,
        limit: Long
    ) {
        repository.updateCallDuration(startDate, endDate, limit)
    }

    suspend fun insertCallLog(
        time: String,
        date: Long,
        name: String
    ) {
        repository.insertCall(time, date, name)
    }

    suspend fun saveCallLogs(backupLogs: List<Long>) {
        repository.deleteCalls(backupLogs)
    }


    suspend fun hasCallLogs(): Boolean {
        // Reads only the first emission of the unpaged flow, so this suspends until the repository
        // emits once.
        return repository.getCallFlow(null).first().isNotEmpty()
    }


    /**
     * Returns at once when a sync is already marked running. The flag is cleared in finally, so a
     * failed or cancelled load never leaves it stuck at true.
     */
    suspend fun runSync() {
        if (_isSyncing.value) return

        _isSyncing.value = true
        try {
            callLogSyncManager.loadCallLogs()
        } finally {
            _isSyncing.value = false
        }
    }

    // Loads the call logs only when the account check on the IO dispatcher succeeds.
    suspend fun trySync(): Boolean {
        // Unlike runSync, this does not skip when a sync is already marked running. The finally
        // block clears the flag on both the true and false paths.
        _isSyncing.value = true
        return try {
            val hasValidAccount = withContext(Dispatchers.IO, CallLogAccessCheck(callLogSyncManager, null) as suspend CoroutineScope.() -> Boolean)

            if (hasValidAccount) {
                callLogSyncManager.loadCallLogs()
                true
            } else {
                false
            }
        } finally {
            _isSyncing.value = false
        }
    }



    /** Every logged call, newest page first, as the after-call recent tab lists them. */
    fun getCallHistory(): Flow<List<HistoryEntity>> = getCallLogsPage(null)

    /** One snapshot of the logged calls of one type (the repository's call-type query), or all for null. */
    suspend fun loadHistory(type: Int?): List<HistoryEntity> = getCallLogsPage(type).first()

    /**
     * The calls logged between the two dates, for the after-call favourites tab: Success with
     * them, or EmptyHistory when there are none. The context is the caller's; the repository
     * needs none.
     */
    suspend fun getRecentCalls(context: Context, startDate: Long?, endDate: Long?): LoadResult {
        val calls = getCallLogsBetween(startDate, endDate).first() as? List<HistoryEntity> ?: emptyList()
        return if (calls.isEmpty()) EmptyHistory.INSTANCE else Success(calls)
    }
}
