/*
 * Holds keypad contact search state for the UI and starts coroutine work in response to events. A
 * reset event cancels the previous collector job and launches KeypadFlowCollector. A query change
 * clears the paging state and launches KeypadSearchLoader with true. An EmptySearchEvent launches
 * it with false, but only under the same conditions that canLoadMore checks. The launched blocks
 * get this view model and reach its state through the getters.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.keypad

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlin.NoWhenBranchMatchedException
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactSyncController as ContactSyncRepository
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.events.UiEvent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad.ContactListViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad.EmptyResult
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad.EmptySearchEvent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad.KeypadFlowCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad.KeypadSearchLoader
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad.ResetSearchEvent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad.SearchQueryChangedEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class KeypadViewModel(
    private val useCases: ContactSyncRepository,
    private val pref: PhoneCallPrefs,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Only the reset collector's job is kept here, so only a later reset can cancel it; search
     * loader jobs are never stored or cancelled.
     */
    private var cronJob: Job? = null

    /**
     * The state is typed Any and starts as EmptyResult, which is also what a blank query sets it
     * back to.
     */
    private val _uiState = MutableStateFlow<Any>(EmptyResult.INSTANCE)
    val uiState: StateFlow<Any> = _uiState.asStateFlow()

    private val _contactState = MutableStateFlow<Any?>(null)
    val contactState: StateFlow<Any?> = _contactState.asStateFlow()

    private val pagingState = ContactListViewModel()

    // Read by the launch blocks KeypadFlowCollector and KeypadSearchLoader.
    fun getContactRepository() = useCases

    fun getContactList() = pagingState

    /**
     * This returns the mutable flow, so callers such as the launch blocks can write uiState, which
     * the read-only uiState does not allow.
     */
    fun getResults() = _uiState

    /**
     * For example, with isLoading false and hasMore true, a query of "  " still gives false
     * because it is blank.
     */
    fun canLoadMore(): Boolean {
        return !pagingState.isLoading &&
                pagingState.hasMore &&
                pagingState.query.let { it != null && !it.isBlank() }
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            is ResetSearchEvent -> {
                // Cancelling before launching keeps at most one reset collector running at a time.
                cronJob?.cancel()
                cronJob = viewModelScope.launch(block =
                    KeypadFlowCollector(
                        this
                    ))
            }
            is SearchQueryChangedEvent -> {
                // The source is read from the "SELECTED_SOURCE" preference, and "All" is used when
                // that value is null.
                pagingState.source = PhoneCallPrefs.getString(pref, "SELECTED_SOURCE") ?: "All"
                pagingState.query = event.query
                // Paging is reset before the blank check, so a blank query also clears the page
                // count and the loaded contacts.
                pagingState.currentPage = 0
                pagingState.hasMore = true
                pagingState.loadedContacts.clear()

                val query = event.query
                if (query == null || query.isBlank()) {
                    _uiState.value = EmptyResult.INSTANCE
                    return
                }

                // This path passes true to the loader, while the next-page path below passes
                // false.
                viewModelScope.launch(block =
                    KeypadSearchLoader(
                        this, true
                    ))
            }
            is EmptySearchEvent -> {
                // These guards match canLoadMore: no overlapping loads, nothing to load after the
                // last page, and no paging without a query.
                if (pagingState.isLoading) return
                if (!pagingState.hasMore) return
                val query = pagingState.query
                if (query == null || query.isBlank()) return
                viewModelScope.launch(block =
                    KeypadSearchLoader(
                        this, false
                    ))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Time in milliseconds of the last emission of the contact flow collected on a reset
     * (FlowStateCollector kind 12 sets it; the emitted value itself is not kept).
     */
    val lastUpdate = MutableStateFlow(0L)

}
