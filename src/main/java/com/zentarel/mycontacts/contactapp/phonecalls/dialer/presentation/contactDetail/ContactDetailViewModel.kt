/*
 * Holds the contact detail screen's state in a StateFlow that starts at loading, and turns each
 * incoming action into a task object. Each task is built with this view model, which exposes
 * useCases and the writable flow as internal members, plus the action's fields. Actions come in
 * through handleIntent or its alias dispatch.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.core.ContactDetailAction as ContactDetailIntent
import kotlinx.coroutines.launch
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactSyncController as ContactUseCases
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.FavoriteUpdateTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.LoadContactTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.LoadingState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.SingleContactAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.UiState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.UpdateFavorite
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ContactDetailViewModel(
    internal val useCases: ContactUseCases,
) : ViewModel() {
    /**
     * Starts as LoadingState.INSTANCE, so collectors see the loading state until something writes
     * to this flow.
     */
    private val _uiState: MutableStateFlow<UiState> =
        MutableStateFlow(LoadingState.INSTANCE)

    /**
     * The same flow object typed as read-only: outside callers collect it, while writes go through
     * mutableUiState.
     */
    val uiState: StateFlow<UiState> = _uiState

    /** The writable state, for the contactDetailTasks steps that fill it. */
    internal val mutableUiState get() = _uiState

    /**
     * Each branch only constructs a task, passing this view model and the action's id, plus the
     * new favorite flag for UpdateFavorite; any other action type throws
     * NoWhenBranchMatchedException.
     */
    fun handleIntent(action: ContactDetailIntent) {
        when (action) {
            is SingleContactAction -> LoadContactTask(this, action.id)

            is UpdateFavorite -> FavoriteUpdateTask(this, action.id, action.isFavorite)

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /** The name the detail screen's Java listeners (ContactRemoveAction, Dispatcher) call. */
    fun dispatch(action: ContactDetailIntent) = handleIntent(action)
}
