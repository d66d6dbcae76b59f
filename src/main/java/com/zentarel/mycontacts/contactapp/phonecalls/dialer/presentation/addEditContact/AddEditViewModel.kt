package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactUseCases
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
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.event.AddEditContactEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AddEditViewModel(private val useCases: ContactUseCases, private val historyUseCases: CallLogSyncViewModel, application: Application, private val managerAddEditContact: ContactRepository) : AndroidViewModel(application) {
    /**
     * Starts in IdleState; only this class can write the state, and observers see the read-only
     * uiState.
     */
    private val _uiState = MutableStateFlow<ContactState>(IdleState.INSTANCE)
    val uiState = _uiState.asStateFlow()

    // Saving and updating run on the IO dispatcher; loading uses the scope's default context.
    fun onEvent(event: AddEditContactEvent) {
        // Any AddEditContactEvent subtype not matched below throws NoWhenBranchMatchedException on
        // the caller's thread, before any coroutine is launched.
        when (event) {
            is InsertContactEvent -> {
                // Each event starts its own coroutine and earlier ones are not cancelled, so
                // repeated saves or updates can run at the same time; all are cancelled when the
                // ViewModel is cleared.
                viewModelScope.launch(Dispatchers.IO, block = SaveContactCoroutine(this, event.contactEntity, event.customSourceItem))
                return
            }
            is LoadContactAction -> {
                // viewModelScope defaults to Dispatchers.Main.immediate, so this block starts on
                // the main thread.
                viewModelScope.launch(block = LoadContactCoroutine(this, event.contactId))
                return
            }
            is UpdateContactEvent -> {
                viewModelScope.launch(Dispatchers.IO, block = UpdateContactCoroutine(this, event.contactEntity, event.imageStatus))
                return
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
