/*
 * Routes every value from a Kotlin flow to one screen or view model, picked by the integer flag
 * fixed at construction. The activity field holds that target as Any?. Each branch of emit casts
 * both the target and the value to the types that flag expects, so a collector paired with the
 * wrong target or flow throws ClassCastException on its first emission. View-model branches turn
 * raw lists into UI state held in the view model's fields, while activity and fragment branches
 * switch view visibility, fill adapters and show toasts. Recycle-bin events go through
 * handleRecycleBinState, whose delays pause collection of that flow, and flags with no matching
 * branch throw through error.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.MyApplication
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ContactState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.LoadResult
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.UiState as ContactDetailState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.ErrorState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.FavoriteUpdated
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.LoadingState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.SuccessState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsResult
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.HeaderItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsResultError
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsResultLoading
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsResultSuccess
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber.DuplicateState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber.DuplicateError as DuplicateErrorNumber
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber.DuplicateState as DuplicateNumberState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber.DuplicateSuccess as DuplicateSuccessNumber
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber.DuplicatesEmpty
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber.DuplicatesLoading as DuplicatesLoadingNumber
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites.FavoriteCallFragment
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2.FavoriteFragment
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.MergeAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.ContactGroupAction as MergeActionDismiss
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.ErrorState as MergeActionError
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.LoadingState as MergeActionLoading
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.ContactDao as MergeActionReady
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.MergeSuccess as MergeActionShowToast
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.NoAction as MergeActionSuccess
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.LoadContactGroupsAction as MergeByNameEvent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.LoadContactGroupsByNumberAction as MergeByNumberEvent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.favoritCall.FavoriteCallViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.recentCall.RecentCallViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SelectContactActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.favorite.FavoriteViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.keypad.KeypadViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byName.DuplicateNameListActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byNumber.DuplicateNumberListActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity
// recenthistory (the dead case 4): no class in the build
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recenthistory.RecentCallFragment
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.LoadResult as UiStateEvent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.EmptyHistory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.ErrorState as HistoryErrorState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.LoadingHistory
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.Success as HistorySuccess
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.DuplicateContactItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.DeleteProgress
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.Dismiss
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.Empty as RecycleBinEmpty
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.Success as RecycleBinSuccess
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.Reset
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.RestoreProgress
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.ShowToast
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.UiEvent
// session.* (the dead else case): no class in the build
/*
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.session.SessionState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.session.SessionStore
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.session.SessionType
*/
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Generics are erased, so casts such as List<*> to List<HistoryEntity> check only that the value
 * is a List; an element of the wrong type fails later, where it is first used.
 */
@Suppress("UNCHECKED_CAST")
class FlowStateCollector(val activity: Any?, val flag: Int) : FlowCollector<Any?> {

    /**
     * Holds the contact list last bound into SelectContactActivity's adapter under flag 8, and is
     * compared with each later Success to decide whether to bind again. It is null until the first
     * bind, so the first Success never matches it.
     */
    private var boundContacts: List<*>? = null

    /**
     * Fixes the flag at 15, so this collector always runs the MergeDetailListActivity branch of
     * emit.
     */
    constructor(
        activity: MergeDetailListActivity,
        parent: kotlinx.coroutines.CoroutineScope
    ) : this(activity, 15)

    /**
     * Runs for flag 18 and casts activity to RecycleBinActivity, so it works only with that
     * activity. Progress events update whichever dialog is open, and completion events wait, close
     * the dialog and toast. If a dialog getter returns null, the safe calls skip the update or
     * dismiss, but the toast still appears.
     */
    suspend fun handleRecycleBinState(it: UiEvent) {
        val activity = activity as RecycleBinActivity
        when (it) {
            is RestoreProgress -> {
                activity.getRestoreProgressDialog()?.updateProgress(
                    it.current,
                    it.total,
                    it.current
                )
            }

            is Reset -> {
                // delay suspends this collector, so the restore dialog stays up for one second
                // after Reset, and no later event from this flow is handled during that second.
                delay(1000)
                activity.getRestoreProgressDialog()?.dismiss()
                Toast.makeText(
                    activity,
                    activity.getString(R.string.contact_restore_successful_string),
                    Toast.LENGTH_SHORT
                ).show()
            }

            is DeleteProgress -> {
                activity.getDeleteProgressDialog()?.updateProgress(
                    it.current,
                    it.total,
                    it.current
                )
            }

            is Dismiss -> {
                // The same one-second wait as Reset applies to the delete dialog before it closes
                // and the deletion toast appears.
                delay(1000)
                activity.getDeleteProgressDialog()?.dismiss()
                Toast.makeText(
                    activity,
                    activity.getString(R.string.contact_contact_deleted_string),
                    Toast.LENGTH_SHORT
                ).show()
            }

            is ShowToast -> {
                delay(1000)
                // Only ShowToast checks isShowing before dismissing. The message comes from the
                // event rather than a string resource, and the toast is shown whether or not a
                // dialog was open.
                if (activity.getDeleteProgressDialog()?.isShowing == true) activity.getDeleteProgressDialog()
                    ?.dismiss()
                Toast.makeText(
                    activity,
                    it.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The when on flag chooses the branch, and the value is cast inside each branch. A null value
     * fails in every branch that casts to a non-null type: flag 21 accepts null, and flag 12 never
     * reads the value at all.
     */
    override suspend fun emit(value: Any?) {
        when (flag) {

            0 -> {
                // dead case: MyApplicationHolder names no class in the build; no caller builds this kind
                /*
                with(activity as MyApplicationHolder) {
                    // The emitted value is ignored here. Once the source is in ReadyState nothing
                    // happens, otherwise every emission triggers refresh(true).
                    if (stateSource.getState() is ReadyState) return
                    refresh(true)
                }
                */
                error("kind 0")
            }

            // All handling of contact states for flag 1 lives in
            // AddContactActivity.handleContactState; this line only casts and forwards.
            1 -> ( activity as AddContactActivity ).handleContactState(value as ContactState)
            // Maps each of the four history load states to one helper in
            // FavoriteCallFragment.Utils, passing the fragment itself as the argument. Only
            // HistorySuccess passes data, namely its history list.
            2 -> (with(activity as FavoriteCallFragment){ when (val state = value as UiStateEvent) {
                is LoadingHistory -> FavoriteCallFragment.Utils.hideEmptyAndList(this)
                is HistorySuccess -> FavoriteCallFragment.Utils.showFavorites(this, state.history)
                is EmptyHistory -> FavoriteCallFragment.Utils.showEmptyState(this)
                is HistoryErrorState -> FavoriteCallFragment.Utils.showNoDataState(this)
            } })
            // Builds FavoriteCallViewModel's state from a raw list: a list with entries becomes
            // HistorySuccess, and an empty one becomes the shared EmptyHistory.INSTANCE, so an
            // empty list is never reported as a success.
            3 -> (with(activity as FavoriteCallViewModel){val state = value as List<*>
                if (state.isNotEmpty()) {
                recent10callMutable.value = HistorySuccess(state as List<HistoryEntity>)
            } else {
                recent10callMutable.value = EmptyHistory.INSTANCE
            } })
            // dead case: recenthistory.RecentCallFragment names no class in the build; no caller builds this kind
            4 -> error("kind 4")
            /*
            4 -> with(activity as RecentCallFragment){ when (val state = value as UiStateEvent) {
                is LoadingHistory -> {
                    getBinding()?.progressBar?.visibility = View.VISIBLE
                    getBinding()?.recyclerView?.visibility = View.GONE
                    getBinding()?.emptyState?.visibility = View.GONE

                }

                is HistorySuccess -> {
                    getBinding()?.progressBar?.visibility = View.GONE
                    getBinding()?.emptyState?.visibility = View.GONE
                    getBinding()?.recyclerView?.visibility = View.VISIBLE

                    val history = state.history
                    // Each state shows exactly one of progressBar, recyclerView and emptyState.
                    val onGroupsReady = { showHistoryGroups() }
                    // Grouping runs off the main thread in the view lifecycle scope, so it is
                    // cancelled if the fragment's view is destroyed first; showHistoryGroups is
                    // passed in as the completion callback.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                        createHistoryGroup(history, onGroupsReady)
                    }
                }

                is EmptyHistory -> {
                    getBinding()?.progressBar?.visibility = View.GONE
                    getBinding()?.recyclerView?.visibility = View.GONE
                    getBinding()?.emptyState?.visibility = View.VISIBLE
                    // Empty and Error share the empty layout; only the title text differs.
                    getBinding()?.titleText?.text = getString(R.string.contact_no_history_found_string)
                }

                is HistoryErrorState -> {
                    getBinding()?.progressBar?.visibility = View.GONE
                    getBinding()?.recyclerView?.visibility = View.GONE
                    getBinding()?.emptyState?.visibility = View.VISIBLE
                    getBinding()?.titleText?.text = state.message
                }
            } }
            */
            5 -> ( with(activity as RecentCallViewModel){
                // Every emission replaces historyBuffer with the whole new list; nothing is merged
                // with the previous one.
                val state = value as List<*>
                historyBuffer.value = state

                // Handle first time sync completion
                if (isInitialLoad.value == true && (state.isNotEmpty() || isFirstTimeSync.value != true)) {
                    // isInitialLoad is cleared when the list has entries, or when isFirstTimeSync
                    // is not true. For example, during a first-time sync an empty list keeps it
                    // true and the first non-empty list clears it. Because the check requires
                    // true, this branch never sets it back to true.
                    isInitialLoad.value = false
                }


            } )
        // Passes the raw value to BlockActivity; the cast to Any throws on null.
        6 -> ( activity as BlockActivity).onBlockStateChanged(value as Any)
        // dead case: LoadResult.Empty/LoadResult.Success name no class in the build; no caller builds this kind
        7 -> error("kind 7")
        /*
        7 -> ( with(activity as BlockViewModel){val state = value as List<*>
                search.value = if (state.isEmpty()) {
                    LoadResult.Empty
                } else {
                    LoadResult.Success(state)
                }

                // Called for both Empty and Success, so an empty result also ends the initial
                // load.
                markInitialLoadComplete()

         } )
        */
        8 -> with(activity as SelectContactActivity){ when (val state = value as ContactsResult) {
                is ContactsResultLoading -> {
                    // Loading shows the shimmer and hides the search bar and the list. If
                    // getBinding returns null, the let block is skipped and no view changes.
                    getBinding()?.let {
                        it.searchBar.visibility = View.GONE
                        it.shimmer.visibility = View.VISIBLE
                        it.list.visibility = View.GONE
                    }
                }

                is ContactsResultSuccess -> {
                    // Success shows only the list.
                    getBinding()?.let {
                        it.searchBar.visibility = View.GONE
                        it.shimmer.visibility = View.GONE
                        it.list.visibility = View.VISIBLE
                    }
                    // onContactsLoaded runs on every Success and every Error, whether or not the
                    // list is bound again below.
                    onContactsLoaded()

                    // Skip re-binding when the adapter already shows all contacts after the first load
                    val shownContacts = contactAdapter?.items?.count { it is ContactItem } ?: 0
                    // Once initial data has loaded, a list equal to the one last bound, with the
                    // same shown contact count, is not bound again. Before that, every Success binds.
                    if (shownContacts != state.contacts.size || state.contacts != boundContacts || !getHasInitialDataLoaded()) {
                        // For example, after initial data has loaded, an adapter showing 120
                        // contacts that gets the same 120-contact list skips binding, while a
                        // 121-contact list binds. boundContacts is updated before setContacts
                        // runs.
                        boundContacts = state.contacts
                        // Ads are disabled and the keyboard hidden only when a bind actually
                        // happens, never on a skipped Success.
                        if (getIsAds()) {
                            disableAds()
                            hideKeyboard()
                        }
                        // The adapter's items mix HeaderItem and ContactItem rows after this call,
                        // which is why the count above counts only ContactItem entries.
                        contactAdapter?.setContacts(state.contacts as List<ContactEntity>, this)
                        contactAdapter?.let { adapter ->
                            val items = adapter.items
                            // Maps each distinct uppercase first letter of the header titles to
                            // the index of the first header with that letter. For example, items
                            // [Header "Ann", Contact, Header "bob", Contact] give {'A' to 0, 'B'
                            // to 2}. A header with an empty title would make first() throw.
                            val headerPositions = items.filterIsInstance<HeaderItem>()
                                .map { it.title.first().uppercaseChar() }
                                .distinct()
                                .associateWith { letter ->
                                    items.indexOfFirst { item ->
                                        item is HeaderItem && item.title.first().uppercaseChar() == letter
                                    }
                                }
                        }
                    }

                }

                is ContactsResultError -> {
                    // Error hides the shimmer and the list, shows the search bar, and puts the
                    // no-data text in the title view.
                    getBinding()?.let {
                        it.shimmer.visibility = View.GONE
                        it.list.visibility = View.GONE
                        it.searchBar.visibility = View.VISIBLE
                        it.title.text = getString(R.string.contact_no_data_found)
                    }
                    onContactsLoaded()
                    val adapter = contactAdapter
                    // The adapter is cleared only if it still holds items, and boundContacts is
                    // left as it was. A later Success still binds again, because the shown count
                    // drops to zero; an empty list whose contents differ from boundContacts also
                    // binds.
                    if (adapter != null && adapter.items.isNotEmpty()) {
                        contactAdapter?.setContacts(emptyList(), this)
                    }
                }
            } }
            // Handles the detail screen's four states; LoadingState leaves the screen unchanged.
            9 -> ( with(activity as ContactDetailActivity){ when (val event = value as ContactDetailState) {
                is LoadingState -> {
                    // Nothing to do while loading
                }

                is SuccessState -> {
                    // A SuccessState with a null contact is ignored. Otherwise currentContact is
                    // set before bindContact runs, so the binding code can read it.
                    event.contact?.let { contact ->
                        currentContact = contact
                        bindContact( contact)
                    }
                }

                is ErrorState -> {
                    // While isEdited is true and isEditFailed is false, an error marks the edit as
                    // failed and reloads the contact from the intent instead of showing a message.
                    // Any other error toasts the event's message.
                    if (isEdited && !isEditFailed) {
                        markEditFailed()
                        loadContactFromIntent()
                    } else {
                        Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
                    }
                }

                is FavoriteUpdated -> {
                    // ✅ Update current contact with new favorite status
                    currentContact = event.contact
                    // ✅ Update UI immediately
                    setFavoriteIcon(event.contact.isFavourite)
                    // ✅ Show toast with proper resources
                    val message = if (event.contact.isFavourite) {
                        // The toast text follows the new favourite flag, using string resources
                        // for both outcomes.
                        getString(R.string.contact_add_to_favorites_string)
                    } else {
                        getString(R.string.contact_removed_from_favorites_string)
                    }
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            } } )
        // The fragment reacts to the three contact-result states with one call each; only Success
        // passes the list, cast without element checks.
        10 -> ( with(activity as FavoriteFragment){ when (val state = value as ContactsResult) {
                is ContactsResultLoading -> {
                    hideContent()
                }

                is ContactsResultSuccess -> {
                    showFavorites(state.contacts as List<ContactEntity>)
                }

                is ContactsResultError -> {
                    showEmptyState()
                }
            } } )
        11 -> ( with(activity as FavoriteViewModel){val state = value as List<*>
                // An empty list becomes ContactsResultError.INSTANCE rather than a Success with no
                // items, so a consumer handling these states sees "no favourites" as the error
                // state.
                mutableUiState.value = if (state.isEmpty()) {
                    ContactsResultError.INSTANCE
                } else {
                    ContactsResultSuccess(state)
                }

             } )
        // The emitted value is never read; each emission only writes the current time in
        // milliseconds into lastUpdate.
        12 -> ( with(activity as KeypadViewModel){lastUpdate.value = System.currentTimeMillis()} )
        13 -> ( with(activity as DuplicateNameListActivity){ when (val state = value as DuplicateState) {
                // Loading and Empty are matched by equality, while NameSuccess and Error are
                // matched by type.
                DuplicateState.Loading -> {
                    getBinding()?.progressBar?.visibility = View.GONE
                    showLoading()
                }

                is DuplicateState.NameSuccess -> {
                    // Success sets the progress bar visible and the recycler view gone directly,
                    // then calls showList. The final visibility therefore depends on what showList
                    // sets, and the list is submitted afterwards.
                    getBinding()?.progressBar?.visibility = View.VISIBLE
                    getBinding()?.recyclerView?.visibility = View.GONE
                    showList()
                    val adapter = getAdapter()
                    adapter?.submitList(state.list)
                    // Ads are disabled and the view insets applied again only when isAds is true,
                    // after the list has been submitted.
                    if (isAds) {
                        disableAds()
                        applyViewInsets()
                    }

                }

                DuplicateState.Empty -> {
                    getBinding()?.progressBar?.visibility = View.GONE
                    showEmptyState()
                }

                is DuplicateState.Error -> {
                    getBinding()?.progressBar?.visibility = View.GONE
                    showList()
                    // Error calls showList before showError, so the error is shown on the list
                    // layout rather than the empty layout.
                    showError(state.message)
                }
            } } )
        // The number-based list handles the same four outcomes as flag 13, but matches all of them
        // by type.
        14 -> ( with(activity as DuplicateNumberListActivity){ when (val state = value as DuplicateNumberState) {
                is DuplicatesEmpty -> {
                    getBinding()?.progressBar?.visibility = View.GONE
                    showEmptyState()
                }

                is DuplicateSuccessNumber -> {
                    getBinding()?.progressBar?.visibility = View.VISIBLE
                    // Unlike flag 13, ads are handled before the list is shown and the contacts
                    // are updated.
                    if (isAds) {
                        with(activity) {
                            disableAds()
                            applyViewInsets()
                        }
                    }

                    getBinding()?.recyclerView?.visibility = View.GONE
                    showList()
                    // updateContacts gets the success's list cast, without element checks, to
                    // List<DuplicateContactItem>.
                    getAdapter()?.updateContacts(state.duplicateContacts as List<DuplicateContactItem>)
                }

                is DuplicatesLoadingNumber -> {
                    getBinding()?.progressBar?.visibility = View.GONE
                    showLoading()
                }

                is DuplicateErrorNumber -> {
                    getBinding()?.progressBar?.visibility = View.GONE
                    showList()
                    showError(state.message)
                }
            } } )
        // Every state except MergeActionDismiss and MergeActionShowToast closes the shared
        // progress dialog that MyApplication.getProgressDialog returns.
        15 -> ( with(activity as MergeDetailListActivity){ when (val action = value as MergeAction) {
                is MergeActionLoading -> {
                    getBinding()?.shimmer?.visibility = View.VISIBLE
                    getBinding()?.list?.visibility = View.GONE
                    // Loading shows the shimmer in place of the list and closes any open progress
                    // dialog.
                    MyApplication.getProgressDialog().dismiss()
                }

                is MergeActionReady -> {
                    getBinding()?.shimmer?.visibility = View.GONE
                    getBinding()?.list?.visibility = View.VISIBLE
                    MyApplication.getProgressDialog().dismiss()
                    // MergeActionReady carries the contact groups that fill the adapter, once the
                    // list is visible.
                    getAdapter()?.submitContactGroups(action.contacts)
                }

                is MergeActionDismiss -> {
                    // MergeActionDismiss shows the shared progress dialog, attached to this
                    // activity.
                    MyApplication.getProgressDialog().show(this)
                }

                is MergeActionShowToast -> {
                    val action = action as MergeActionShowToast
                    // The count in the message is deletedContactIds.size plus one; for example,
                    // two deleted ids give 3.
                    Toast.makeText(
                        this,
                        getString(R.string.contact_successfully_merged_string) + " " + (action.deletedContactIds.size + 1) + " " + getString(R.string.contact_merge_contacts_string),
                        Toast.LENGTH_LONG
                    ).show()

                    // After the toast, groups are loaded again for the stored account by
                    // dispatching the event that matches the merge type, "BY_NAME" or "BY_NUMBER".
                    // A null account or any other type hides the recycler view instead.
                    val accountName = getAccountName()
                    if (accountName != null) {
                        val mergeType = getMergeType()
                        if (mergeType == "BY_NAME") {
                            viewModel.dispatch(MergeByNameEvent(accountName, false))
                        } else if (mergeType == "BY_NUMBER") {
                            viewModel.dispatch(MergeByNumberEvent(accountName, false))
                        } else {
                            MergeDetailListActivity.hideRecyclerView(this)
                        }
                    } else {
                        MergeDetailListActivity.hideRecyclerView(this)
                    }
                }

                is MergeActionSuccess -> {
                    // Both the shimmer and the list end up hidden.
                    getBinding()?.shimmer?.visibility = View.GONE
                    getBinding()?.list?.visibility = View.GONE
                    // No groups were found: the list's groups are cleared; MergeActionError keeps them.
                    getAdapter()?.submitContactGroups(emptyList())
                    MyApplication.getProgressDialog().dismiss()
                }

                is MergeActionError -> {
                    getBinding()?.shimmer?.visibility = View.GONE
                    getBinding()?.list?.visibility = View.GONE
                    MyApplication.getProgressDialog().dismiss()
                }
            } } )
        // Handles the same detail states as flag 9, but falls back to a phone-only view when no
        // contact can be shown.
        16 -> with(activity as RecentCallHistoryActivity){when (val event = value as ContactDetailState) {
                is LoadingState -> {
                    // Nothing to do while loading
                }

                is SuccessState -> {
                    // Every SuccessState is logged at error level with the tag "TAG", including
                    // one with a null contact.
                    Log.e("TAG", "observeContactData: ${event.contact}")
                    // A non-null contact is stored through setCurrentContact before it is bound.
                    if (event.contact != null) {
                        setCurrentContact(  event.contact)
                        bindContact( event.contact)
                    } else if (isFromContactId && phoneNumber.isNotEmpty()) {
                        resetFromContactId()
                        showPhoneOnly(phoneNumber)
                    }
                }

                is ErrorState -> {
                    // Errors use the same phone-only fallback; otherwise a long toast shows the
                    // resource message.
                    if (isFromContactId && phoneNumber.isNotEmpty()) {
                        resetFromContactId()
                        showPhoneOnly(phoneNumber)
                    } else {
                        Toast.makeText(
                            this,
                            getString(R.string.contact_failed_to_load_contact_details_string), // ✅ Using resource
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                is FavoriteUpdated -> {
                    // ✅ Update current contact with new favorite status
                    setCurrentContact( event.contact)
                    // ✅ Update UI immediately
                    updateFavoriteIcon(event.contact.isFavourite)
                    // Unlike flag 9, this toast text is a literal string rather than a string
                    // resource.
                    val message = if (event.contact.isFavourite) {
                        "Added to favorites"
                    } else {
                        "Removed from favorites"
                    }
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }}
            // Applies to RecentViewModel the same buffer replacement and initial-load rule as flag
            // 5.
            17 -> ( with(activity as RecentViewModel){
                val state = value as List<*>
                historyBuffer.value = state

                // Handle first time sync completion
                if (isInitialLoad.value == true && (state.isNotEmpty() || isFirstTimeSync.value != true)) {
                    isInitialLoad.value = false
                }


            } )
        // Unlike the other branches, this one can suspend for a second inside
        // handleRecycleBinState before emit returns.
        18 -> (handleRecycleBinState(value as UiEvent))
        // Both states carry isAutoDeleteEnabled as read at the moment of emission. An empty list
        // becomes RecycleBinEmpty, and anything else becomes RecycleBinSuccess with the list cast
        // to List<RecycleBinEntity>.
        19 -> ( with(activity as RecycleBinViewModel){val state = value as List<*>
                if (state.isEmpty()) {
                    mutableUiState.value = RecycleBinEmpty(isAutoDeleteEnabled)
                } else {
                    mutableUiState.value = RecycleBinSuccess(state as List<RecycleBinEntity>, isAutoDeleteEnabled)
                }
            } )
        // The list is stored as it arrives, empty included, with no separate empty state.
        20 -> ( with(activity as SearchViewModel){search.value = value as List<*>} )
        21 -> {
            // A null message is ignored; a non-null one is shown, and the view model's error is
            // then cleared.
            val state = value as String?
            if (state != null) {
                with(activity as SpeedDialActivity){
                    Toast.makeText(this, state, Toast.LENGTH_SHORT).show()
                    viewModel.clearError()
                }

            }
        }
        // Only true triggers the callback, which runs on the main dispatcher whatever context the
        // flow is collected on. False is ignored, and null fails the cast to Boolean.
        22 -> if (( value as Boolean) == true ) withContext(Dispatchers.Main) { with(activity as SplashActivity){callBackofActivity()} }
        // HistoryActivity handles every HistoryAction itself through handleUiState; this branch
        // only casts and forwards.
        23 -> ((activity as HistoryActivity).handleUiState(value as HistoryAction))
        // dead case: SessionStore/SessionState name no class in the build; no caller builds another kind
        else -> error("kind " + flag)
        /*
        else -> with(activity as SessionStore){ val state = value as SessionState
            sessionState = state
            handleSession(state.getSession().getSessionType() , SessionType.GENERAL)

        }
        */
    }
}
}
