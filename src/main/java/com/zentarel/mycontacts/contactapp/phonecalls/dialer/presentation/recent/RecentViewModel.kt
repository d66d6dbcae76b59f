/*
 * Backs the recent-calls screen with state flows. At construction it starts RecentFlowCollector,
 * which fills historyBuffer for the current filterType. uiState merges that buffer, the sync flag
 * and two loading flags through HistoryLoader, starting eagerly from Idle. onEvent changes the
 * filter or launches RecentStateToggler. Deletion runs in two steps: requestDelete queues the
 * selected CallItems on delete, and the screen then passes their ids to deleteRecentHistory.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.HistoryLoader
import kotlinx.coroutines.flow.combine
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.SystemCallLogDeleter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.CallLogSyncViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.RecentAction
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.CallItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.DeleteHistoryCoroutine
import kotlinx.coroutines.flow.stateIn
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.Idle
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.LoadRecent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.LoadingEvent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.RecentFlowCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.RecentStateToggler

class RecentViewModel(
    internal val historyUseCases: CallLogSyncViewModel,
    internal val context: Context
) : ViewModel() {

    /**
     * Stays null until the first LoadRecent sets a call type.
     */
    internal val filterType = MutableStateFlow<Int?>(null)
    internal val historyBuffer = MutableStateFlow<Any?>(null)
    /**
     * Both flags start true and feed uiState directly, so any change to them re-runs
     * HistoryLoader.
     */
    internal val isInitialLoad = MutableStateFlow(true)
    internal val isFirstTimeSync = MutableStateFlow(true)

    init {
        // The collector runs in viewModelScope, so it lives until the view model is cleared and is
        // cancelled with it.
        viewModelScope.launch { RecentFlowCollector(this@RecentViewModel).collectFlow() }
    }

    /**
     * The syncing flag of the shared CallLogSyncViewModel, so a sync started elsewhere also
     * changes this screen's uiState.
     */
    private val syncState = historyUseCases.isSyncing

    // Combines the history buffer, the sync state and the loading flags into the UI state
    val uiState = combine(
        historyBuffer, syncState, isInitialLoad, isFirstTimeSync,
            (
            HistoryLoader(5, null, 2)
        ) as suspend (Any?, Boolean, Boolean, Boolean) -> Any
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        Idle.INSTANCE
    )

    /**
     * Only LoadRecent and LoadingEvent are accepted; any other RecentAction throws
     * NoWhenBranchMatchedException.
     */
    fun onEvent(action: RecentAction) {
        when (action) {
            is LoadRecent -> {
                // StateFlow skips equal values, so sending LoadRecent again with the current call
                // type triggers no new emission.
                filterType.value = action.callType
            }

            is LoadingEvent -> {
                // Each LoadingEvent starts its own coroutine and nothing waits for it, so two
                // quick events run two toggles.
                viewModelScope.launch { RecentStateToggler(this@RecentViewModel).toggle() }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }


    internal val systemCallLogDeleter = SystemCallLogDeleter()

    /**
     * The history rows RecentFragment lists: the buffer that RecentFlowCollector fills for the
     * current filter, once it holds a list.
     */
    val callHistory: Flow<List<HistoryEntity>> =
        historyBuffer.filterNotNull().map { buffer -> (buffer as List<*>).filterIsInstance<HistoryEntity>() }

    /**
     * With no replay and one extra slot, the non-suspending tryEmit can park one request until the
     * collector takes it. A second request made before then is dropped, and a request made while
     * no one collects is lost.
     */
    private val deleteRequests = MutableSharedFlow<List<CallItem>>(extraBufferCapacity = 1)

    /** The selected call groups the user confirmed for deletion; RecentFragment deletes them. */
    val delete: Flow<List<CallItem>> = deleteRequests

    fun requestDelete(selected: List<*>) {
        // Elements that are not CallItem are silently removed. A selection of three holding one
        // other object emits two items.
        deleteRequests.tryEmit(selected.filterIsInstance<CallItem>())
    }

    /** Removes the calls from the app's history and the system call log, in batches. */
    suspend fun deleteRecentHistory(ids: List<Long>) {
        // The ids are copied into a new ArrayList, so later changes to the caller's list do not
        // reach the deletion.
        DeleteHistoryCoroutine(ArrayList(ids), this).deleteHistory()
    }

}
