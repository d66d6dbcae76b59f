/*
 * Holds the block-list screen's state in a StateFlow of untyped values, starting at
 * InitialBlockUiState, and turns each BlockAction into a coroutine in viewModelScope. The work of
 * loading, syncing, blocking and unblocking runs in the blockcheck classes. Those classes reach
 * back into this object through the companion's static accessors to publish to _uiState and to
 * read or set the loading, observing and initial-load flags and the sync job. startObserving
 * launches ObserveBlockedContacts once, and only onCleared clears its guard. blockedKeys is a
 * separate flow of number keys built from the facade's block list.
 */
@file:Suppress("UNCHECKED_CAST")

package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockactions.BlockAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.CheckIfBlocked
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.BlockNumberAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.DefaultContactsDispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.EmptyContactsDispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockscreen.InitialBlockUiState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.IoContactsDispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.LoadBlockedContactsAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.LoadBlockedContactsJob
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.ObserveBlockedContacts
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.SyncBlocksJob
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.UnblockNumber
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.unblockNumberCoroutine
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactsFacade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.BlockEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extensions.normalizeSimName

class BlockViewModel(val useCases: ContactsFacade) : ViewModel() {

    /**
     * Typed as Any so that the Java actions can publish any state object; readers must cast what
     * they collect.
     */
    private val _uiState = MutableStateFlow<Any>(InitialBlockUiState)
    val uiState: StateFlow<Any> = _uiState.asStateFlow()

    private val _search = MutableStateFlow<String?>(null)

    private val _source = MutableStateFlow("All")




    /**
     * These three flags are read and written by the blockcheck actions through the companion, and
     * onCleared resets all of them.
     */
    private var isInitialLoadComplete = false
    private var isObserving = false
    private var isLoading = false

    private var observeJob: Job? = null

    /**
     * Set and read by the actions through setSyncJob and getSyncJob; onCleared cancels it.
     */
    private var syncJob: Job? = null


    fun startObserving() {
        // Later calls do nothing, because only onCleared sets the flag back to false.
        if (isObserving) return
        isObserving = true

        observeJob?.cancel()
        observeJob = viewModelScope.launch { ObserveBlockedContacts(this@BlockViewModel).invoke() }
    }


    /**
     * Each action launches a new coroutine whose Job is not kept, so dispatching the same action
     * twice runs two of them at once. A BlockAction type that is not listed here does nothing.
     */
    fun dispatch(action: BlockAction) {
        when (action) {
            is EmptyContactsDispatcher -> {
                 // The job class is passed straight as the coroutine body by casting it to the
                 // suspend block type; the file-wide UNCHECKED_CAST suppression covers these
                 // casts.
                 viewModelScope.launch(block = LoadBlockedContactsJob(this@BlockViewModel, null) as suspend CoroutineScope.() -> Unit)
            }
            is DefaultContactsDispatcher -> {
                 viewModelScope.launch(block = LoadBlockedContactsAction(this@BlockViewModel, null) as suspend CoroutineScope.() -> Unit)
            }
            is UnblockNumber -> {
                val phoneNumber = action.phoneNumber
                 // The number is read from the action before launching, so the coroutine works on
                 // that value.
                 viewModelScope.launch { unblockNumberCoroutine(this@BlockViewModel, phoneNumber) }
            }
            is IoContactsDispatcher -> {
                 viewModelScope.launch(block = SyncBlocksJob(this@BlockViewModel, null) as suspend CoroutineScope.() -> Unit)
            }
            is CheckIfBlocked -> {
                val phoneNumber = action.phoneNumber
                val contactName = action.contactName
                 // Launches BlockNumberAction with both the number and the contact name taken from
                 // the action.
                 viewModelScope.launch { BlockNumberAction(this@BlockViewModel, phoneNumber, contactName).execute() }
            }
        }
    }

    /** The screen's Java callbacks (ActionRunner kind 4) send their actions here: same as dispatch. */
    fun onEvent(action: BlockAction) {
        dispatch(action)
    }



    /** The state flow that the blockcheck actions publish to. */
    internal val mutableUiState: MutableStateFlow<Any>
        get() = _uiState

    /**
     * Static accessors for the Java classes in blockcheck, which cannot reach the private fields
     * directly.
     */
    companion object {
        // Accessors for the Java actions in blockcheck (LoadBlockedContactsJob, SyncBlocksJob, ...).
        @JvmStatic
        fun getMutableUiState(viewModel: BlockViewModel): MutableStateFlow<Any> = viewModel._uiState

        @JvmStatic
        fun isLoading(viewModel: BlockViewModel): Boolean = viewModel.isLoading

        @JvmStatic
        fun setLoading(viewModel: BlockViewModel, loading: Boolean) {
            viewModel.isLoading = loading
        }

        @JvmStatic
        fun isInitialLoadComplete(viewModel: BlockViewModel): Boolean = viewModel.isInitialLoadComplete

        @JvmStatic
        fun setInitialLoadComplete(viewModel: BlockViewModel, complete: Boolean) {
            viewModel.isInitialLoadComplete = complete
        }

        @JvmStatic
        fun isObserving(viewModel: BlockViewModel): Boolean = viewModel.isObserving

        /**
         * Returns the same flag as isObserving.
         */
        @JvmStatic
        fun getObserving(viewModel: BlockViewModel): Boolean = viewModel.isObserving

        @JvmStatic
        fun startObserving(viewModel: BlockViewModel) = viewModel.startObserving()

        @JvmStatic
        fun getSyncJob(viewModel: BlockViewModel): Job? = viewModel.syncJob

        @JvmStatic
        fun setSyncJob(viewModel: BlockViewModel, job: Job?) {
            viewModel.syncJob = job
        }
    }

    /**
     * The framework already cancels viewModelScope on clear; the explicit cancels drop the
     * references, and the flag resets return the object to its starting state.
     */
    override fun onCleared() {
        super.onCleared()
        observeJob?.cancel()
        observeJob = null
        syncJob?.cancel()
        syncJob = null

        isInitialLoadComplete = false
        isObserving = false
        isLoading = false
    }

    /**
     * The last ten digits of every blocked number (a shorter number whole), the keys that
     * RecentFragment.isNumberBlocked looks its rows up in.
     */
    val blockedKeys: Flow<Set<String>> by lazy {
        // Built lazily, so one flow is created on first access and then reused. Items that are not
        // BlockEntity, and null or blank numbers, are dropped, and duplicates merge in the set.
        // For example, a normalized "15551234567" gives "5551234567", while "12345" stays whole.
        useCases.getContactByNumber(null).map { list ->
            (list as List<*>).mapNotNull { entity ->
                (entity as? BlockEntity)?.phoneNumber?.normalizeSimName()?.takeLast(10)?.takeIf { it.isNotBlank() }
            }.toSet()
        }
    }

}
