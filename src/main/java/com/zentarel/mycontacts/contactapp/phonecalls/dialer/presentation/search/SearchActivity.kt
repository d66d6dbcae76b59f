/*
 * Runs the contact search screen. Typed text is trimmed and debounced for 50 ms, then
 * onSearchQueryChanged swaps the visible panels and dispatches a SearchQuery to SearchViewModel.
 * Two SearchStateCollector2 collectors carry the view model's flows back into the two lists and
 * reach this activity's private paging state through the companion's static helpers. Tapping a
 * contact records its name as a recent search, remembers its id in selectedContact, and opens
 * ContactDetailActivity; the returned result then removes or replaces that row. Adapter selection
 * callbacks drive setSelectionState, which switches between the selection toolbar and the idle
 * bar, and the bin dialog hands the selected contacts to ContactDeleteAction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.ContactDeleteAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.ContactListAdapter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.InsertSearch
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.DeleteSearch
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.ClearHistoryEvent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.ResetSearchEvent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SearchAdapter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SearchQuery
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SelectionState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.SearchBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.GlobalContactDeleteManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.AlertDialogConfig
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.DialogPresenter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.SearchStateCollector2

/**
 * Hilt entry point; the view model comes from the viewModels() delegate, so it lives as long as
 * this activity's ViewModelStore.
 */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {
    /**
     * Each helper takes the activity as a parameter so code outside the class can read or change
     * its private paging, binding and selection fields.
     */
    companion object {
        const val DEFAULT_POSITION = 0

        /** After the results adapter is refreshed: paging may ask again, and the header follows. */
        @JvmStatic
        fun showResults(activity: SearchActivity) {
            // Clearing isLoadingMore lets the scroll listener call loadMore again; hasMoreData is
            // left as it is.
            activity.isLoadingMore = false
            activity.updateEmptyState()
        }

        /** The contacts moved to the bin from the results: they leave the list. */
        @JvmStatic
        fun onContactsDeleted(activity: SearchActivity, removedContacts: ArrayList<ContactEntity>) {
            // Delegates to onContactsLoaded, which also ends selection mode.
            activity.onContactsLoaded(removedContacts)
        }

        /**
         * Once hasMoreData is false, neither loadMore nor the scroll listener dispatches again
         * until onSearchQueryChanged sees a different query.
         */
        @JvmStatic
        fun loadMoreResults(activity: SearchActivity) {
            // A page shorter than 50 results is the last one: no further page is asked for.
            activity.hasMoreData = false
        }

        /** The screen's views (SearchStateCollector2 shows and hides them by the search state). */
        @JvmStatic
        fun getBinding(activity: SearchActivity): SearchBinding? = activity.binding

        @JvmStatic
        fun isLoadingMore(activity: SearchActivity): Boolean = activity.isLoadingMore

        /**
         * Same effect as loadMoreResults: paging stops for the current query.
         */
        @JvmStatic
        fun markNoMoreData(activity: SearchActivity) {
            activity.hasMoreData = false
        }

        @JvmStatic
        fun clearLoadingMore(activity: SearchActivity) {
            activity.isLoadingMore = false
        }

        /** The contact detail's result, as the registered launcher handles it. */
        @JvmStatic
        fun handleResult(activity: SearchActivity, result: androidx.activity.result.ActivityResult) {
            // A cancelled detail screen or a result without data leaves the results untouched, and
            // selectedContact keeps its value until the next contact is opened.
            if (result.resultCode != RESULT_OK) return
            val data = result.data ?: return
            // A deletion is checked before an edit, and an empty selectedContact means no contact
            // was opened from this screen, so nothing is removed.
            if (data.hasExtra("IS_DELETED") && activity.selectedContact.isNotEmpty()) {
                activity.searchAdapter?.removeContacts(listOf(activity.selectedContact))
                // When the last result is removed while a query is still typed, the contact list
                // is hidden, the other list is shown, the header is recomputed and paging stops.
                if ((activity.searchAdapter?.getAllContacts()?.size ?: 0) == 0 && activity.currentSearchQuery.isNotEmpty()) {
                    activity.binding?.recentList?.visibility = View.GONE
                    activity.binding?.resultList?.visibility = View.VISIBLE
                    activity.updateEmptyState()
                    activity.hasMoreData = false
                    activity.isLoadingMore = false
                }
                // Clearing the id keeps a later result from acting on the same row again.
                activity.selectedContact = ""
                return
            }
            val editedJson = data.getStringExtra("IS_EDITED")
            if (!editedJson.isNullOrEmpty()) {
                // The edit extra holds the contact as JSON; Gson throws on text that is not valid
                // JSON for ContactEntity.
                val entity = Gson().fromJson(editedJson, ContactEntity::class.java)
                // The row is matched by the id stored when the contact was opened, so the edited
                // entity replaces it in place.
                activity.searchAdapter?.updateContact(activity.selectedContact, entity!!)
                activity.selectedContact = ""
            }
        }
    }

    /**
     * Read only by prepareAction; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userPreferences: GlobalContactDeleteManager
    /**
     * Set in onCreate and nulled in onDestroy; every access uses safe calls, so UI updates after
     * destruction, or after a setup redirect in onCreate, do nothing.
     */
    private var binding: SearchBinding? = null
    /**
     * Contact results; shown in recentList and readable by collaborators, but only this class
     * replaces the adapter.
     */
    var searchAdapter: ContactListAdapter? = null
        private set
    /**
     * Recent-search history; shown in resultList.
     */
    var searchHistoryAdapter: SearchAdapter? = null
        private set
    /**
     * The pending debounced search; launchSearch cancels it before starting the next one.
     */
    private var searchJob: Job? = null
    private var contacts = ArrayList<Any>()
    /**
     * Created at the end of onCreate, so the bin dialog does nothing if onCreate returned early.
     */
    private var confirmationDialog: DialogPresenter? = null
    /**
     * Last selection state reported by the results adapter or set by resetSelection; the
     * select-all toggles read isAllSelected from it.
     */
    private var selectionState = SelectionState(false, 0, false)
    val viewModel: SearchViewModel by viewModels()
    /**
     * True until a paging helper marks the last page; reset to true whenever the query changes.
     */
    private var hasMoreData = true
    /**
     * True while a page request is outstanding; it blocks further loadMore calls from the scroll
     * listener.
     */
    private var isLoadingMore = false
    /**
     * The trimmed query last handled by onSearchQueryChanged; paging and the empty-result checks
     * compare against it.
     */
    private var currentSearchQuery = ""
    /**
     * Debounce in milliseconds applied by launchSearch before a query is handled.
     */
    private val searchDebounceDelay = 50L
    /**
     * Id of the contact opened in the detail screen; the launcher callback uses it to find the row
     * to remove or update.
     */
    private var selectedContact: String = ""

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val intent = result.data ?: return@registerForActivityResult
            // Removal is keyed by the stored id; the deletion branch returns early, so an edit
            // extra in the same result is ignored.
            if (intent.hasExtra("IS_DELETED") && selectedContact.isNotEmpty()) {
                // The opened contact was deleted: drop it from the results
                searchAdapter?.removeContacts(listOf(selectedContact))
                val remainingContacts = searchAdapter?.getAllContacts()?.size ?: 0
                // Only a typed query counts here; with an empty query the recent-search panel is
                // already the visible one.
                if (remainingContacts == 0 && currentSearchQuery.isNotEmpty()) {
                    binding?.recentList?.visibility = View.GONE
                    binding?.resultList?.visibility = View.VISIBLE
                    updateEmptyState()
                    hasMoreData = false
                    isLoadingMore = false
                }
                selectedContact = ""
                return@registerForActivityResult
            }
            // The edit is applied only when the extra holds a non-empty string; otherwise
            // selectedContact stays set.
            if (intent.hasExtra("IS_EDITED")) {
                val editedJson = intent.getStringExtra("IS_EDITED")
                if ((editedJson ?: "").isNotEmpty()) {
                    // The opened contact was edited: replace it in the results
                    val entity = Gson().fromJson(intent.getStringExtra("IS_EDITED"), ContactEntity::class.java)
                    searchAdapter?.updateContact(selectedContact, entity!!)
                    selectedContact = ""
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the helper redirects, onCreate stops before inflating, so binding stays null and
        // all later safe calls are skipped.
        if (AppHelpers.redirectToSetupIfNeeded(this)) {
            return
        }

        val rootView = layoutInflater.inflate(R.layout.activity_search, null, false)
        // Look up every view of the layout, remembering the id that is missing
        var missingId = R.id.backImageview
        val newBinding = run bind@{
            val backImageview = ViewBindings.findChildViewById<ImageView>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.closeSelectionImageView
            val closeSelectionImageView = ViewBindings.findChildViewById<ImageView>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.conContacts
            val conContacts = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.conSearch
            val conSearch = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.cvDeleteBottom
            val cvDeleteBottom = ViewBindings.findChildViewById<FrameLayout>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.cvTop
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.etSearch
            val etSearch = ViewBindings.findChildViewById<EditText>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.ivSelectAll
            val ivSelectAll = ViewBindings.findChildViewById<ImageView>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.llDelete
            val llDelete = ViewBindings.findChildViewById<LinearLayout>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.noContacts
            val noContacts = ViewBindings.findChildViewById<LinearLayout>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.noSearch
            val noSearch = ViewBindings.findChildViewById<LinearLayout>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.rlData
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.rlSearch
            ViewBindings.findChildViewById<RelativeLayout>(rootView, missingId) ?: return@bind null
            missingId = R.id.rvContacts
            val rvContacts = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.rvSearch
            val rvSearch = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.searchBar
            val searchBar = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.searchContactImageView
            val searchContactImageView = ViewBindings.findChildViewById<ImageView>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.selectAllContainer
            val selectAllContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.selectionBar
            val selectionBar = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.selectionBarrier
            ViewBindings.findChildViewById<Barrier>(rootView, missingId) ?: return@bind null
            missingId = R.id.tvHeader
            val tvHeader = ViewBindings.findChildViewById<TextView>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.tvSelectAllLabel
            val tvSelectAllLabel = ViewBindings.findChildViewById<TextView>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.tvSelectionState
            val tvSelectionState = ViewBindings.findChildViewById<TextView>(rootView, missingId)
                ?: return@bind null
            missingId = R.id.txtMessage
            ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            missingId = R.id.txtSubMessage
            ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@bind null
            // The layout root must be a ConstraintLayout; any other root type makes this cast
            // throw.
            SearchBinding(
                rootView as ConstraintLayout,
                backImageview, closeSelectionImageView, conContacts, conSearch, cvDeleteBottom,
                divider, etSearch, ivSelectAll, llDelete, noContacts,
                noSearch, rvContacts, rvSearch, searchBar, searchContactImageView,
                selectAllContainer, selectionBar, tvHeader, tvSelectAllLabel, tvSelectionState
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
        binding = newBinding
        // The content view is set only after the binding is complete, so no listener below can see
        // a half-built binding.
        setContentView(newBinding.root)

        BlockedContactsUtil.logViewWithParent(this)

        // Handle confirm delete button click
        binding?.chipRow?.setOnClickListener {
            showMoveToBinDialog()
        }

        // This callback finishes the activity on back instead of first clearing the typed query.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        // History item clicks re-run the saved query, a close icon deletes one entry, and
        // clear-all dispatches ClearHistoryEvent.
        searchHistoryAdapter = SearchAdapter().apply {
            // Item click: put the query back into the input and update search date
            setOnSearchItemClickListener { item ->
                onRecentSearchClicked(item)
            }

            // Close icon click: remove only that item
            setOnClearItemClickListener { item ->
                viewModel.dispatch(DeleteSearch(item))
            }
            setOnClearAllClickListener {
                removeRecents()
            }
        }

        // The recent-search adapter is hosted by resultList.
        binding?.resultList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = searchHistoryAdapter
        }

        searchAdapter = ContactListAdapter().apply {
            setOnContactClickListener { contact ->
                openContactDetail(contact)
            }
        }
        // The contact results adapter is hosted by recentList, together with the paging scroll
        // listener.
        binding?.recentList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = searchAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Only downward scrolls can ask for more results, and a layout pass with dy of
                    // 0 does not.
                    if (dy > 0) { // scrolling down
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                        if (!isLoadingMore && hasMoreData) {
                            // Prefetch threshold of 5 items: with 10 rows visible from position 36
                            // and 50 items in total, 46 >= 45, so loadMore is called.
                            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount - 5) {
                                loadMore()
                            }
                        }
                    }
                }
            })
        }

        // Toggles select-all or deselect-all and logs the select-all click.
        binding?.footerPanel?.setOnClickListener {
            onSelectAllClicked()
        }

        // Same toggle as onSelectAllClicked but without logging; which way it goes depends on the
        // last reported isAllSelected.
        binding?.micIcon?.setOnClickListener {
            if (selectionState.isAllSelected) {
                searchAdapter?.clearSelection()
            } else {
                searchAdapter?.selectAll()
            }
        }

        // Leaves selection mode and returns the toolbar to its idle state.
        binding?.clearIcon?.setOnClickListener {
            resetSelection()
        }

        // Track selection changes of the results adapter
        searchAdapter?.setOnSelectionStateChangedListener { state ->
            selectionState = state as SelectionState
            setSelectionState(selectionState)
        }

        // On each statusStart emission the selection is cleared, and after a 50 ms pause
        // showSelectionBar resets the bar, overriding whatever the selection callback set in
        // between.
        lifecycleScope.launch {
            viewModel.statusStart.collect {
                searchAdapter?.clearSelection()
                delay(50)
                showSelectionBar()
            }
        }

        // Each contact emitted by contactFlow is saved as a recent search under its name with the
        // current time, and the result list is emptied.
        lifecycleScope.launch {
            viewModel.contactFlow.collect {
                val searchEntity = SearchEntity(
                    id = 0,
                    searchQuery = it.name,
                    searchDate = System.currentTimeMillis()
                )
                viewModel.dispatch(InsertSearch(searchEntity))
                searchAdapter?.setContacts(ArrayList(), this@SearchActivity)
            }
        }

        // The text watcher and the search button both go through launchSearch, so a search-button
        // press is debounced too.
        val searchInput = binding?.searchInput
        val emptyIcon = binding?.emptyIcon
        // Handle search button click
        searchInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                launchSearch(searchInput.text.toString().trim())
                true
            } else false
        }

        // Every edit, including programmatic setText and clear, restarts the debounced search and
        // refreshes the clear icon.
        searchInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(newText: Editable?) {
                val query = newText?.toString()?.trim() ?: ""
                launchSearch(query)
                updateClearButton(newText)
            }

            override fun beforeTextChanged(
                sequence: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }
        })

        // Clearing the input fires the text watcher with an empty query, which brings back the
        // recent-search panel.
        emptyIcon?.setOnClickListener {
            searchInput?.text?.clear()
        }

        binding?.backIcon?.setOnClickListener {
            finish()
        }

        // The results (search states) and the recent searches reach the screen's lists.
        lifecycleScope.launch { viewModel.uiState.collect(SearchStateCollector2(this@SearchActivity, 1)) }
        lifecycleScope.launch { viewModel.search.collect(SearchStateCollector2(this@SearchActivity, 0)) }

        confirmationDialog = DialogPresenter(this)
        // Resets the view model's search state before anything is typed; the header is then
        // computed from the initial panel visibility.
        viewModel.dispatch(ResetSearchEvent())
        updateEmptyState()
        // Show the keyboard once the input is laid out
        binding?.searchInput?.post {
            showKeyboard()
        }
    }

    /**
     * Hides the clear icon for empty text and otherwise shows it with the close drawable; for
     * example, deleting the last character hides it.
     */
    private fun updateClearButton(text: Editable?) {
        val emptyIcon = binding?.emptyIcon
        emptyIcon?.visibility = View.VISIBLE
        // Show or hide the clear button based on the text in the input
        if (text.isNullOrEmpty()) {
            emptyIcon?.visibility = View.GONE
        } else {
            emptyIcon?.setImageResource(R.drawable.ic_close)
        }
    }

    /**
     * Adapters are emptied and detached from their lists before the references are dropped, and
     * super.onDestroy runs last.
     */
    override fun onDestroy() {
        // Clear adapter references using empty lists
        searchAdapter?.setContacts(ArrayList(), this)
        binding?.recentList?.adapter = null
        searchAdapter = null

        searchHistoryAdapter?.allSearchItems?.clear()
        binding?.resultList?.adapter = null
        searchHistoryAdapter = null

        // Clear binding reference
        binding = null

        super.onDestroy()
    }

    /**
     * Debounce: typing "a" then "ab" within 50 ms cancels the first job during its delay, so only
     * "ab" reaches onSearchQueryChanged.
     */
    private fun launchSearch(query: String) {
        // Cancel previous search job
        searchJob?.cancel()

        // Launch new search job with delay
        searchJob = lifecycleScope.launch {
            delay(searchDebounceDelay)
            onSearchQueryChanged(query)
        }
    }

    /**
     * Re-dispatches the current query as the next page request; isLoadingMore stays true until
     * showResults or clearLoadingMore clears it.
     */
    fun loadMore() {
        if (!isLoadingMore && hasMoreData && currentSearchQuery.isNotEmpty()) {
            isLoadingMore = true
            viewModel.dispatch(SearchQuery(currentSearchQuery))
        }
    }

    /**
     * Paging is reset only when the query differs from the last one, so repeating the same query
     * keeps the current hasMoreData.
     */
    fun onSearchQueryChanged(query: String) {
        // Reset pagination state if this is a new search
        if (currentSearchQuery != query) {
            isLoadingMore = false
            hasMoreData = true
            currentSearchQuery = query
        }
        // A non-empty query shows the search bar and hides both the recent panel and the results
        // list until results arrive; an empty query shows the recent panel instead.
        if (query.isNotEmpty()) {
            binding?.searchBar?.visibility = View.VISIBLE
            binding?.resultPanel?.visibility = View.GONE
            binding?.recentList?.visibility = View.GONE
        } else {
            binding?.resultPanel?.visibility = View.VISIBLE
            binding?.searchBar?.visibility = View.GONE
        }
        // updateEmptyState reads the visibilities just set, so it must run after them.
        updateEmptyState()
        // Empty queries are dispatched too, so the view model also receives the cleared input.
        viewModel.dispatch(SearchQuery(query))
    }

    /**
     * Called once the contacts confirmed in the bin dialog are in the bin. Rows are removed from
     * the adapter by id.
     */
    private fun onContactsLoaded(removedContacts: ArrayList<ContactEntity>) {
        // Remove the moved contacts from the search results
        val contactsToRemove = removedContacts.map { contact -> contact.id }
        // Removal goes by contact id, so duplicates in removedContacts just repeat an id.
        searchAdapter?.removeContacts(contactsToRemove)

        val remainingContacts = searchAdapter?.getAllContacts()?.size ?: 0

        // If result list is empty, hide the results and show the empty result panel
        if (remainingContacts == 0 && currentSearchQuery.isNotEmpty()) {
            binding?.recentList?.visibility = View.GONE
            binding?.recentRow?.visibility = View.VISIBLE
            updateEmptyState()
            hasMoreData = false
            isLoadingMore = false
        }

        // Selection mode ends after every deletion, whether or not rows remain.
        resetSelection()
    }

    /**
     * The tapped entry is saved again with a new date so it moves up in the history order.
     */
    private fun onRecentSearchClicked(item: SearchEntity) {
        BlockedContactsUtil.logClickAction(this, "recent_item")
        // Update the search date to now and persist the updated order
        item.searchDate = System.currentTimeMillis()
        viewModel.dispatch(InsertSearch(item))
        // setText fires the text watcher, so the saved query is searched after the debounce; the
        // cursor is then placed at its end.
        binding?.searchInput?.setText(item.searchQuery)
        binding?.searchInput?.setSelection(item.searchQuery.length)
    }

    /**
     * Removes every saved recent search through the view model.
     */
    private fun removeRecents() {
        viewModel.dispatch(ClearHistoryEvent())
    }

    /**
     * The direction comes from the cached selectionState, not from asking the adapter.
     */
    private fun onSelectAllClicked() {
        if (selectionState.isAllSelected) {
            // Deselect all
            searchAdapter?.clearSelection()
        } else {
            // Select all
            BlockedContactsUtil.logClickAction(this, "select_all")
            searchAdapter?.selectAll()
        }
    }

    /**
     * The click is logged before the check, so it is logged even when nothing is selected.
     */
    private fun showMoveToBinDialog() {
        BlockedContactsUtil.logClickAction(this, "movetobin")

        val selectedContacts = searchAdapter?.getSelectedItems()
        if (selectedContacts.isNullOrEmpty()) return
        val count = selectedContacts.size
        // Singular and plural titles use separate strings; both receive the count as an argument.
        val title = if (count == 1) {
            getString(R.string.contact_this_contact_will_be_count_moved_to_the_bin, count)
        } else {
            getString(R.string.contact_this_contacts_will_be_count_moved_to_the_bin, count)
        }
        val confirmText = getString(R.string.contact_move_to_recyclebin_string)
        val ok = getString(R.string.contact_move_to_bin_string)
        val cancel = getString(R.string.contact_cancel_string)
        val highlightColorId = R.color.colorApp
        // ContactDeleteAction receives this activity and the selected contacts and runs on
        // confirm; the cancel action is an empty lambda.
        confirmationDialog?.show(
            AlertDialogConfig(
                confirmText,
                title,
                ok,
                cancel,
                highlightColorId,
                ContactDeleteAction(this, selectedContacts),
                {}
            )
        )
    }

    /**
     * Runs setSelectionState with the idle state, which ends in showSelectionBar.
     */
    fun resetSelection() {
        searchAdapter?.clearSelection()

        // Manually update state to ensure UI updates immediately
        selectionState = SelectionState(false, 0, false)
        setSelectionState(selectionState)
    }

    /**
     * Branches are checked in order: the search bar's visibility decides first, and the
     * recent-search header appears only when the recent panel is visible and holds at least one
     * entry. For example, with the search bar visible and zero results the header label becomes
     * INVISIBLE, so it keeps its space in the layout.
     */
    fun updateEmptyState() {
        when {
            binding?.searchBar?.visibility == View.VISIBLE && !searchAdapter?.getAllContacts().isNullOrEmpty() -> {

                binding?.labelOne?.visibility = View.VISIBLE
                binding?.labelOne?.text = getString(R.string.contact_contacts_string)

            }

            binding?.searchBar?.visibility == View.VISIBLE && searchAdapter?.getAllContacts()
            .isNullOrEmpty() -> {
                // No results for current query
                binding?.labelOne?.visibility = View.INVISIBLE
            }

            binding?.resultPanel?.visibility == View.VISIBLE && (searchHistoryAdapter?.allSearchItems?.size
                ?: 0) > 0 -> {
                    /* Recent Searches Shown */
                binding?.labelOne?.visibility = View.VISIBLE
                binding?.labelOne?.text = getString(R.string.contact_recent_searches_string)

            }

            else -> {
                // Recent searches empty or hidden
                binding?.labelOne?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Selection mode with an empty result list falls back to the idle bar, since there is nothing
     * to select.
     */
    fun setSelectionState(state: SelectionState) {
        selectionState = state
        // Leave selection mode when there is nothing left to select
        if (state.isActive) {
            if (searchAdapter?.getAllContacts()?.isEmpty() == true) {
                showSelectionBar()
                return
            }
        }

        if (state.isActive) {
            // Show action panel with selection toolbar
            binding?.emptyPanel?.visibility = View.GONE
            binding?.actionPanel?.visibility = View.VISIBLE
            binding?.labelOne?.visibility = View.INVISIBLE
            // The badge shows only when at least one contact is selected, while the toolbar stays
            // visible in selection mode even with zero selected.
            if (state.selectedCount > 0) {
                binding?.selectedBadge?.visibility = View.VISIBLE
            } else {
                binding?.selectedBadge?.visibility = View.GONE
            }
            binding?.labelThree?.text = state.describeSelection(this@SearchActivity)
            // The check icon and the toggle label both follow isAllSelected, so they change
            // together.
            binding?.micIcon?.setImageResource(
                if (state.isAllSelected) R.drawable.ic_check_white else R.drawable.ic_uncheck_white
            )
            binding?.labelTwo?.text = if (state.isAllSelected) {
                getString(R.string.contact_deselect_all_string)
            } else {
                getString(R.string.contact_select_all_string)
            }
        } else {
            showSelectionBar()
        }

    }


    /**
     * Restores the idle bar: no badge, action panel hidden, unchecked icon, "select all" label,
     * and a recomputed header.
     */
    fun showSelectionBar() {
        binding?.selectedBadge?.visibility = View.GONE
        binding?.emptyPanel?.visibility = View.VISIBLE
        binding?.actionPanel?.visibility = View.GONE
        binding?.micIcon?.setImageResource(R.drawable.ic_uncheck_white)
        binding?.labelTwo?.text = getString(R.string.contact_select_all_string)
        updateEmptyState()
    }

    /**
     * Reports the adapter's multi-select mode and is false once the adapter is released in
     * onDestroy.
     */
    fun hasSelectableItems(): Boolean {
        return searchAdapter?.isMultiSelectMode == true
    }
    /**
     * Opening a contact also saves its name as a recent search dated now.
     */
    private fun openContactDetail(contact: ContactEntity) {
        viewModel.dispatch(
            InsertSearch(
                SearchEntity(
                    id = 0,
                    searchQuery = contact.name,
                    searchDate = System.currentTimeMillis()
                )
            )
        )

        // Stored before launch so the launcher callback can match the returned delete or edit to
        // this row.
        selectedContact = contact.id
        val intent = Intent(this, ContactDetailActivity::class.java)
        intent.putExtra("contact_id", contact.id)
        intent.putExtra("IS_FROM_SEARCH", true)
        // The detail screen is started through AdsUtils with the registered launcher, so its
        // result comes back to startForResult.
        AdsUtils.launchIntentWithAd(this, startForResult, intent)

    }

    /**
     * SHOW_IMPLICIT is only a request, and any exception from focusing or the input service is
     * printed instead of thrown.
     */
    private fun showKeyboard() {
        // Request focus and show keyboard
        try {
            binding?.searchInput?.requestFocus()
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(
                binding?.searchInput, InputMethodManager.SHOW_IMPLICIT
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The redirect check runs again on every resume; its result is ignored here.
        AppHelpers.redirectToSetupIfNeeded(this)
    }

    /** The injected manager, read before a click is logged (throws while it is not injected). */
    fun prepareAction() {
        // Only reads the property; nothing is called on it.
        userPreferences
    }

    /** A query is typed: the first back press only clears it. */
    fun isSearching(): Boolean = currentSearchQuery.isNotEmpty()

    /** Empties the input; the text watcher then runs the empty search. */
    fun clearSearch() {
        // Goes through the text watcher, so the empty query is also debounced.
        binding?.searchInput?.text?.clear()
    }
}
