package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.HistoryLoader
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.CombinedFlow
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.SystemCallLogDeleter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.CallLogSyncViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.RecentAction
import kotlin.NoWhenBranchMatchedException
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.StateFlowConverter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.Idle
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.LoadRecent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.LoadingEvent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.RecentFlowCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.RecentStateToggler

/**
 * Turns RecentAction events into work on viewModelScope and exposes the combined history state as
 * uiState.
 */
class RecentViewModel(
    internal val historyUseCases: CallLogSyncViewModel,
    internal val context: Context
) : ViewModel() {

    internal val filterType = MutableStateFlow<Int?>(null)
    internal val historyBuffer = MutableStateFlow<Any?>(null)
    internal val isInitialLoad = MutableStateFlow(true)
    internal val isFirstTimeSync = MutableStateFlow(true)

    /**
     * Kotlin runs initializers in declaration order: the four flows above exist when this
     * launches, and syncState and uiState below are assigned only after this block.
     */
    init {
        viewModelScope.launch { RecentFlowCollector(this@RecentViewModel).collectFlow() }
    }

    private val syncState = historyUseCases.syncState

    // Combines the history buffer, the sync state and the loading flags into the UI state
    val uiState = StateFlowConverter.stateIn(
        CombinedFlow(
            arrayOf(historyBuffer, syncState, isInitialLoad, isFirstTimeSync),
            HistoryLoader(5, null, 2)
        ),
        viewModelScope,
        DispatcherProvider.getDefault(),
        Idle
    )

    /**
     * Only LoadRecent and LoadingEvent are accepted; any other RecentAction throws
     * NoWhenBranchMatchedException.
     */
    fun onEvent(action: RecentAction) {
        when (action) {
            is LoadRecent -> {
                // Only records the call type (null included). No coroutine is started here.
                filterType.value = action.callType
            }

            LoadingEvent -> {
                // Every LoadingEvent launches a separate coroutine, and earlier ones are not
                // cancelled.
                viewModelScope.launch { RecentStateToggler(this@RecentViewModel).toggle() }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }


    /**
     * Created once for each view model instance.
     */
    internal val systemCallLogDeleter = SystemCallLogDeleter()

}
