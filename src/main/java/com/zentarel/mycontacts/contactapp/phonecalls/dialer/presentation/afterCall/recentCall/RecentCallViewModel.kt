/*
 * Loads the call history for the chosen call-type filter and exposes it as one UI state. A
 * collector started in init reruns loadHistory each time filterType changes, stores the result in
 * historyBuffer and clears both first-load flags. uiState combines that buffer, the use cases'
 * call-history flow and the two flags into a historyLoadResult. historyStateFlow is a separate
 * list that updateRecentCalls replaces.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.recentCall

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.CallLogSyncViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.LoadRecent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.LoadingHistory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.CallItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.recentCall.historyLoadResult as HistoryLoader
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = RecentCallViewModel.RecentCallViewModelFactory::class)
class RecentCallViewModel @AssistedInject constructor(
    val historyUseCases: CallLogSyncViewModel,
    @Assisted private val context: Context
) : ViewModel() {
    /**
     * Null means no filter, and the collector below loads for it at creation.
     */
    val filterType = MutableStateFlow<Int?>(null)
    val historyBuffer = MutableStateFlow<Any?>(null)
    /**
     * Both flags start true and turn false after the first load finishes.
     */
    val isInitialLoad = MutableStateFlow(true)
    val isFirstTimeSync = MutableStateFlow(true)

    @AssistedFactory
    interface RecentCallViewModelFactory {
        fun create(context: Context): RecentCallViewModel
    }

    init {
        viewModelScope.launch {
            // StateFlow emits its current value first, so one load runs at creation with a null
            // type. Equal values are not re-emitted, so setting the same callType twice runs only
            // one load.
            filterType.collect { type ->
                historyBuffer.value = historyUseCases.loadHistory(type)
                isInitialLoad.value = false
                isFirstTimeSync.value = false
            }
        }
    }

    /**
     * historyBuffer's value is discarded; it is combined only so that each finished load makes
     * uiState emit again. The flow is shared eagerly from creation and shows
     * LoadingHistory.INSTANCE until every source has emitted.
     */
    val uiState = combine(
        historyBuffer,
        historyUseCases.getCallHistory(),
        isInitialLoad,
        isFirstTimeSync
    ) { _, historyItems, isInitial, isFirstSync ->
        HistoryLoader(
            isInitialLoad = isInitial,
            historyItems = historyItems,
            isFirstTimeSync = isFirstSync
        )
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = LoadingHistory.INSTANCE
        )

    fun setFilterType(loadRecent: LoadRecent) {
        filterType.value = loadRecent.callType
    }

    /** The grouped recent calls (one CallItem per contact name or number) the after-call recents tab shows. */
    val historyStateFlow = MutableStateFlow<List<CallItem>>(emptyList())

    /** Publishes a new grouped list; collectRecentCalls calls this after each history query. */
    fun updateRecentCalls(grouped: List<CallItem>) {
        historyStateFlow.value = grouped
    }
}
