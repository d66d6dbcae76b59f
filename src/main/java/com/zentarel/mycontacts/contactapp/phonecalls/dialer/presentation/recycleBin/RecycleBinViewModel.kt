/*
 * Drives the recycle bin screen. A LoadState StateFlow holds the entries, and a buffered channel
 * carries one-time effects such as delete and restore progress. onEvent sends each event to a step
 * function in the recyclebin package, most of them launched in viewModelScope. Those steps reach
 * this view model's state, channel, manager and repositories through the internal accessors.
 * recycleBinItems and progress are views derived from uiState and the effect stream, and
 * autoDeleteEnabled mirrors the setting kept by the RecycleBinManager.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ContactRepository
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.CallLogSyncViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactSyncController as ContactDao
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.RecycleBinManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.action.UserAction as RecycleBinEvent

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.DeleteProgress
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.OperationProgress
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.RestoreProgress
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.ClearSelection
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.DeleteMultiple
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.emptyRecycleBinCoroutine
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.LoadState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.Loading
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.deleteEntriesPermanently
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.observeRecycleBinEntries
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.cleanupRecycleBin
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.Restore
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.restoreAllEntriesCoroutine
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.RestoreMultiple
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.restoreRecycleBinEntryCoroutine
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.SelectAll
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.Success
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.ToggleAutoDelete
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.UiEvent as RecycleBinEffect

class RecycleBinViewModel(
    internal val useCase: RecycleBinManager,
    private val managerAddEditContact: ContactRepository,
    private val useCases: ContactDao,
    internal val historyUseCases: CallLogSyncViewModel,
    private val context: Context) : ViewModel() {

    /**
     * Starts as Loading, and SelectAll puts it back to Loading before each reload.
     */
    private val _uiState = MutableStateFlow<LoadState>(Loading.INSTANCE)
    val uiState = _uiState.asStateFlow()
    // One-time effects are sent through a channel and exposed as a flow
    private val _effect = Channel<RecycleBinEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to exactly one collector. A buffered send suspends only once
     * the channel's buffer is full.
     */
    val effect: Flow<RecycleBinEffect> = _effect.receiveAsFlow()

    // The names the recyclebin steps and RecycleBinActivity read these by: the entries of the
    // last Success, and the delete/restore progress effects.
    internal val recycleBinUseCase get() = useCase
    internal val mutableUiState get() = _uiState
    internal val effectChannel get() = _effect

    // The repositories the restore step (restoreEntry) saves through: the contacts provider and
    // the contacts table.
    internal val addEditContact: ContactRepository get() = managerAddEditContact
    internal val contactRepository: ContactDao get() = useCases
    /**
     * Every state other than Success, Loading included, maps to an empty list, so the list goes
     * empty during a reload.
     */
    val recycleBinItems = uiState.map { (it as? Success)?.contacts.orEmpty() }
    /**
     * This reads the same channel as effect, so each effect goes to either this flow's collector
     * or another collector of effect, never both. Effects that are not delete or restore progress
     * are consumed here and dropped.
     */
    val progress = effect.mapNotNull {
        when (it) {
            is DeleteProgress -> OperationProgress(it.current, it.total)
            is RestoreProgress -> OperationProgress(it.current, it.total)
            else -> null
        }
    }
    /**
     * Set from the manager on SelectAll and from the event on ToggleAutoDelete.
     */
    var autoDeleteEnabled: Boolean = false
    val isAutoDeleteEnabled: Boolean get() = autoDeleteEnabled

    /** The screen's listeners send their events through here. */
    fun sendEvent(event: RecycleBinEvent) = onEvent(event)

    /**
     * Events outside the listed cases throw NoWhenBranchMatchedException.
     */
    fun onEvent(event: RecycleBinEvent) {
        when (event) {
            is SelectAll -> {
                // Reads the stored setting again before reloading, so the flag matches the manager
                // even if it changed elsewhere.
                autoDeleteEnabled = useCase.isRecycleEnabled
                _uiState.value = Loading.INSTANCE
                viewModelScope.launch { observeRecycleBinEntries() }
            }

            is Restore -> {
                // Restore handles the entities of a single restore request, while RestoreMultiple
                // below passes its whole list to the bulk step.
                viewModelScope.launch { restoreRecycleBinEntryCoroutine(event.entities) }
            }

            is RestoreMultiple -> {
                viewModelScope.launch { restoreAllEntriesCoroutine(event.entities) }
            }

            is ToggleAutoDelete -> {
                autoDeleteEnabled = event.enabled
                // The setting is saved to the manager first, so it persists even when the screen
                // is not in Success.
                useCase.setRecycleEnabled(event.enabled)
                val currentState = _uiState.value
                if (currentState is Success) {
                    // Only a Success state carries the flag. During Loading the new value is held
                    // just in autoDeleteEnabled and the manager until a later Success.
                    _uiState.value = Success.copy(currentState, event.enabled)
                }
                if (event.enabled) {
                    // Turning auto-delete on also runs an emptying pass at once, while turning it
                    // off launches nothing.
                    viewModelScope.launch { emptyRecycleBinCoroutine() }
                }
            }

            is ClearSelection -> {
                viewModelScope.launch { cleanupRecycleBin() }
            }

            is DeleteMultiple -> {
                // Permanent deletion by id goes through a separate step from ClearSelection's
                // cleanup.
                viewModelScope.launch { deleteEntriesPermanently(event.ids) }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
