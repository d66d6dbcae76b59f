/*
 * Holds the duplicate-name search state for the name list screen. getDuplicateNamesContact runs
 * ContactDaoHolder.findDuplicateNames in viewModelScope and publishes Loading, then Empty,
 * NameSuccess or Error on state, which the activity collects. mutableState is a separate flow that
 * uses the duplicatename package's own state type. load hands it to DuplicateNameLoader, and
 * nothing written there ever reaches state.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byName

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber.DuplicateState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename.DuplicateNameLoader
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename.DuplicateState as DuplicateNameLoadState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename.Idle
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.ContactDaoHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DuplicateNameViewModel @Inject constructor(
    val duplicateContactHelper: ContactDaoHolder
) : ViewModel() {

    /**
     * Starts at Idle, which the activity's collector ignores, so the screen shows no state until
     * the first search runs.
     */
    private val _state = MutableStateFlow<DuplicateState>(DuplicateState.Idle)
    val state: StateFlow<DuplicateState> = _state.asStateFlow()

    /**
     * Each call launches its own coroutine. If two calls overlap, whichever finishes last sets the
     * final state.
     */
    fun getDuplicateNamesContact() {
        viewModelScope.launch {
            // Loading goes out first so that a repeated Empty result differs from the current
            // value and is delivered again.
            _state.value = DuplicateState.Loading
            try {
                val duplicates = duplicateContactHelper.findDuplicateNames()
                _state.value = if (duplicates.isEmpty()) {
                    DuplicateState.Empty
                } else {
                    DuplicateState.NameSuccess(duplicates)
                }
            } catch (e: Exception) {
                // An exception without a message becomes Error(null), which the activity shows as
                // an empty message.
                _state.value = DuplicateState.Error(e.message)
            }
        }
    }

    /**
     * The states DuplicateNameLoader publishes (Idle, then success, Loading for no duplicates, or
     * an error whose retry calls load again).
     */
    val mutableState = MutableStateFlow<DuplicateNameLoadState>(Idle.INSTANCE)

    /** Runs DuplicateNameLoader in this view model's scope. */
    fun load() {
        // The loader gets the whole view model and runs in viewModelScope, so it is cancelled when
        // the view model is cleared.
        viewModelScope.launch { DuplicateNameLoader(this@DuplicateNameViewModel).load() }
    }
}
