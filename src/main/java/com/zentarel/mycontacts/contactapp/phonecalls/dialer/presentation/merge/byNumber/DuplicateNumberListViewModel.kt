/*
 * Holds the duplicate-number search state for the number list screen. getDuplicateNumberContact
 * runs ContactDaoHolder.findDuplicateNumbers in viewModelScope and publishes Loading, then Empty,
 * NumberSuccess or Error. mutableState hands out the same backing flow that state wraps. Anything
 * DuplicateNumberLoader writes through it therefore reaches the activity's collector, and each
 * writer can overwrite the other's last value.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byNumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber.DuplicateState as DuplicateNumberContactState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber.DuplicatesEmpty
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber.DuplicateNumberLoader
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.ContactDaoHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DuplicateNumberListViewModel @Inject constructor(
    val duplicateContactHelper: ContactDaoHolder
) : ViewModel() {
    /**
     * Starts at DuplicatesEmpty.INSTANCE, not Loading, so that object is the first value a new
     * collector receives.
     */
    private val _state = MutableStateFlow<DuplicateNumberContactState>(DuplicatesEmpty.INSTANCE)
    val state: StateFlow<DuplicateNumberContactState> = _state.asStateFlow()

    fun getDuplicateNumberContact() {
        viewModelScope.launch {
            // Loading is set first, so a second Empty in a row still counts as a change and
            // reaches the collector.
            _state.value = DuplicateNumberContactState.Loading
            try {
                // Any exception thrown here, for example from the query, skips the
                // Empty/NumberSuccess choice and lands in the catch.
                val duplicates = duplicateContactHelper.findDuplicateNumbers()
                _state.value = if (duplicates.isEmpty()) {
                    DuplicateNumberContactState.Empty
                } else {
                    DuplicateNumberContactState.NumberSuccess(duplicates)
                }
            } catch (e: Exception) {
                // A null exception message is published as Error(null).
                _state.value = DuplicateNumberContactState.Error(e.message)
            }
        }
    }

    /** The state DuplicateNumberLoader publishes: the same flow as state. */
    val mutableState: MutableStateFlow<DuplicateNumberContactState>
        get() = _state

    /** Runs DuplicateNumberLoader in this view model's scope. */
    fun load() {
        // The loader receives the view model itself and runs in viewModelScope, so its writes to
        // mutableState stop when the view model is cleared.
        viewModelScope.launch { DuplicateNumberLoader(this@DuplicateNumberListViewModel).load() }
    }
}
