/*
 * Routes add and edit screen events to separate coroutine objects, each started with its own
 * launch in viewModelScope and handed this view model so it can reach the repositories and the
 * shared state flow. The state begins idle and is read through uiState, state or getContactFlow,
 * which all return the same flow. onEvent returns at once and does not wait for the launched work,
 * so nothing here orders one event's work against another's.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactSyncController as ContactUseCases
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.CallLogSyncViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ContactRepository
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ContactState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.IdleState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.InsertContactEvent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.LoadContactAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.LoadContactCoroutine
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.SaveContactCoroutine
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.UpdateContactCoroutine
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.UpdateContactEvent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.events.ContactEvent as AddEditContactEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AddEditViewModel(private val useCases: ContactUseCases, private val historyUseCases: CallLogSyncViewModel, application: Application, private val managerAddEditContact: ContactRepository) : AndroidViewModel(application) {
    /**
     * Holds IdleState.INSTANCE until a load, save or update coroutine writes a new value.
     */
    private val _uiState = MutableStateFlow<ContactState>(IdleState.INSTANCE)
    val uiState = _uiState.asStateFlow()

    // Saving and updating run on the IO dispatcher; loading uses the scope's default context.
    fun onEvent(event: AddEditContactEvent) {
        // Only three event types are handled; any other ContactEvent subtype throws here, so a new
        // event type needs its own branch.
        when (event) {
            is InsertContactEvent -> {
                // The launch is not awaited, and viewModelScope cancels it if the view model is
                // cleared before the save finishes.
                viewModelScope.launch(Dispatchers.IO) { SaveContactCoroutine(this@AddEditViewModel, event.contactEntity, event.customSourceItem).run() }
                return
            }
            is LoadContactAction -> {
                // Loads by the event's contactId only, while save and update take a whole
                // contactEntity.
                viewModelScope.launch { LoadContactCoroutine(this@AddEditViewModel, event.contactId).run() }
                return
            }
            is UpdateContactEvent -> {
                // The event's imageStatus goes to the update coroutine along with the entity.
                viewModelScope.launch(Dispatchers.IO) { UpdateContactCoroutine(this@AddEditViewModel, event.contactEntity, event.imageStatus).run() }
                return
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // ---- Members the add / edit screen and its coroutines call ----

    /** The screen's state; the load / save / update coroutines write it (as the MutableStateFlow it is). */
    val state: StateFlow<ContactState>
        get() = _uiState

    /**
     * These getters expose the constructor dependencies under other names so the coroutines can
     * reach them through the view model.
     */
    val contactSyncRepository: ContactUseCases
        get() = useCases

    val contactRepository: ContactRepository
        get() = managerAddEditContact

    val callLogSyncViewModel: CallLogSyncViewModel
        get() = historyUseCases

    fun getContactFlow(): StateFlow<ContactState> = uiState

    /**
     * Callers that use dispatch get exactly the same routing as onEvent.
     */
    fun dispatch(event: AddEditContactEvent) = onEvent(event)
}
