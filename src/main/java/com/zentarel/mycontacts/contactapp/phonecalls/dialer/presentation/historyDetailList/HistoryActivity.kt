/*
 * Shows the call history of one contact, chosen by a contact id extra or else a phone number
 * extra, as a list grouped into day sections. onCreate checks that every required view exists,
 * builds the binding, starts observeHistoryState in the lifecycle scope and sends a load event to
 * the view model. handleUiState turns each HistoryAction into list and panel updates: it filters,
 * groups and sorts calls, submits them to the adapter and gives the day header positions to the
 * custom scroll bar. Selection, select all and deletion go through the adapter, and confirmed
 * deletions run in batches behind a progress dialog. The companion's static functions let the
 * screen's Java listeners and runnables reach the activity's private state.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList

import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork.ForwardingFunction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.HistoryDetailBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ProgressDialog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.SelectableHistoryEntity as CallModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.deleteDialogConfig as AlertDialogConfig
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.DialogPresenter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.BackPressCallback
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.EmptyState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.ErrorState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryAdapter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.processDeletionInBatches
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.observeHistoryState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryCall
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryDeleted
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryHeader
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryActivityAction as HistoryInvoker
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryListItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryPlaceholder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryScrollListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.CustomContactScrollBar
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryActivityRunnable as HistoryTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.LoadHistoryByContactId
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.LoadHistoryByPhoneNumber
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.ShowMessageState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.UpdateHistoryDisplay
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.UpdateTitle
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.getSharedPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding
import com.facebook.shimmer.ShimmerFrameLayout
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch

class HistoryActivity : Hilt_HistoryActivity() {
    /**
     * Null until onCreate builds it and again after onDestroy; every later access uses a safe
     * call, so callbacks that arrive late do nothing.
     */
    internal var binding: HistoryDetailBinding? = null
    private var confirmationDialog: DialogPresenter? = null
    internal var deleteProgressDialog: ProgressDialog? = null
    private var adapter: HistoryAdapter? = null
    internal var customScrollBar: CustomContactScrollBar? = null
    /**
     * Written through the companion's setScrolling.
     */
    internal var isScrollRunning = false
    /**
     * Read by Java listeners through isSelectionMode and changed by enterSelectionMode and
     * exitSelectionMode.
     */
    private var isSelectionMode = false
    /**
     * Item count reported by the latest UpdateHistoryDisplay; compared with the selected count to
     * decide whether everything is selected.
     */
    private var totalItemCount = INITIAL_COUNT
    /**
     * Number of call rows last submitted, with headers excluded; zero disables the select-all
     * arrow and rules out the all-selected state.
     */
    private var totalCount = INITIAL_COUNT
    /**
     * Becomes true after history is first displayed; from then on onResume shows an interstitial
     * each time the screen resumes.
     */
    private var showAds = false
    /**
     * At most one of these two is set from the intent, and the contact id wins when both extras
     * are present.
     */
    private var rawContactId: Long? = null
    private var phoneNumber: String? = null

    internal val viewModel: HistoryDetailViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the helper redirects, onCreate stops before any view exists, so the binding and
        // dialogs stay null and later null-safe calls do nothing.
        if (AppHelpers.redirectToSetupIfNeeded(this)) return
        // Inflated with no parent, so the root can be passed straight to setContentView.
        val rootView = layoutInflater.inflate(R.layout.activity_history_detail_list, null, false)

        // Looks up a required child view; the first missing one aborts with its resource name
        fun requireChild(id: Int): View = ViewBindings.findChildViewById<View>(rootView, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(id)
            )

        val backImageView = requireChild(R.id.backImageview) as ImageView
        val deleteButton = requireChild(R.id.btnDelete) as ConstraintLayout
        val closeSelectionImageView = requireChild(R.id.closeSelectionImageView) as ImageView
        val scrollBarView = requireChild(R.id.customScrollBar) as CustomContactScrollBar
        val bottomLayout = requireChild(R.id.cvBottom) as ConstraintLayout
        val dividerView = requireChild(R.id.dividerView)
        // Views looked up without keeping the result are still required: a missing one throws
        // here, before the binding is built.
        requireChild(R.id.ivDelete) as ImageView
        val selectAllImageView = requireChild(R.id.ivSelectAll) as ImageView
        val noDataLayout = requireChild(R.id.llNoDataFound) as LinearLayout
        val nativeAdBinding = AdLayoutBinding.bind(requireChild(R.id.ltNativeSmall))
        requireChild(R.id.noHistoryFoundTextView) as TextView
        requireChild(R.id.rlBottom) as RelativeLayout
        val callInfoRecyclerView = requireChild(R.id.rvCallInfo) as RecyclerView
        requireChild(R.id.selectAllContainer) as ConstraintLayout
        val selectionBarLayout = requireChild(R.id.selectionBar) as ConstraintLayout
        requireChild(R.id.shimmerFrameLayout) as ShimmerFrameLayout
        val toolbarLayout = requireChild(R.id.toolbarConstraintLayout) as ConstraintLayout
        val toolbarTitleView = requireChild(R.id.toolbarTitle) as TextView
        requireChild(R.id.topBarrier) as Barrier
        val topDividerView = requireChild(R.id.topDividerView)
        val deleteTextView = requireChild(R.id.tvDelete) as TextView
        requireChild(R.id.tvSelectAllLabel) as TextView
        val selectionStateTextView = requireChild(R.id.tvSelectionState) as TextView

        // The arguments are positional, so their order must match the binding's constructor.
        binding = HistoryDetailBinding(
            rootView as ConstraintLayout,
            backImageView,
            deleteButton,
            closeSelectionImageView,
            scrollBarView,
            bottomLayout,
            dividerView,
            selectAllImageView,
            noDataLayout,
            nativeAdBinding,
            callInfoRecyclerView,
            selectionBarLayout,
            toolbarLayout,
            toolbarTitleView,
            topDividerView,
            deleteTextView,
            selectionStateTextView
        )
        // The binding was assigned just above, so the non-null assertion cannot fail here.
        setContentView(binding!!.root)

        confirmationDialog = DialogPresenter(this)
        deleteProgressDialog = ProgressDialog(this)


        // INVALID_ID is the default when the extra is absent and becomes null, so the phone extra
        // is read instead. Example: with no contact_id the value is -1, rawContactId is null and
        // phoneNumber comes from the phone extra.
        val contactIdExtra = intent.getLongExtra("contact_id", INVALID_ID)
        rawContactId = if (contactIdExtra == INVALID_ID) null else contactIdExtra
        phoneNumber = if (rawContactId == null) intent.getStringExtra("phone") else null

        adapter = HistoryAdapter(HistoryInvoker(this, 1), this)

        binding?.list?.apply {
            layoutManager = LinearLayoutManager(this@HistoryActivity)
            adapter = this@HistoryActivity.adapter
        }

        binding?.list?.adapter = binding?.list?.adapter
        binding?.list?.layoutManager = LinearLayoutManager(this)
        binding?.list?.addOnScrollListener(HistoryScrollListener(this))
        binding?.icon?.setOnClickListener(HistoryClickListener(this, 1))
        binding?.avatar?.setOnClickListener(HistoryClickListener(this, 2))
        binding?.container?.setOnClickListener(HistoryClickListener(this, 3))

        // Collection is tied to the activity's lifecycle and is launched before the load event
        // below is sent.
        lifecycleScope.launch { observeHistoryState(this@HistoryActivity) }

        when {
            // When neither extra is present, no load event is sent and the list stays empty.
            rawContactId != null -> viewModel.handleEvent(
                LoadHistoryByContactId(
                    rawContactId!!
                )
            )

            phoneNumber != null -> viewModel.handleEvent(
                LoadHistoryByPhoneNumber(
                    phoneNumber!!
                )
            )
        }

        binding?.arrow?.setOnClickListener(HistoryClickListener(this, 0))

        // Title fallback: a known contact name; for a number with no name, the number itself;
        // otherwise the generic history label. Example: an unknown caller's screen is titled with
        // the raw number.
        val contactName = when {
            rawContactId != null -> viewModel.getContactNameById(rawContactId!!)
                ?: getString(R.string.contact_history)

            phoneNumber != null -> viewModel.getContactNameByPhone(phoneNumber!!)
                ?: phoneNumber
                ?: getString(R.string.contact_history)

            else -> getString(R.string.contact_history)
        }

        binding?.title?.text = contactName

        BlockedContactsUtil.logViewWithParent(this)

        customScrollBar = binding?.scrollBar
        // The scroll bar is bound to the same list and adapter, so the header positions given to
        // it later are adapter indices.
        customScrollBar?.bind(binding?.list, adapter)


        customScrollBar?.setOnDoneScrollListener { HistoryInvoker(this, 0).invoke() }
        customScrollBar?.setOnScrollListener { ForwardingFunction(this, 15).invoke(it) }

        binding?.list?.post(HistoryTask(this, 1))

        // Registered with this activity as the lifecycle owner, so the callback is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 0))

    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing the items and then detaching the adapter drops the list's references before the
        // binding is released.
        adapter?.submitItems(emptyList())
        binding?.list?.adapter = null
        // A progress dialog still showing from a deletion is dismissed before the activity goes
        // away.
        deleteProgressDialog?.dismiss()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if (AppHelpers.redirectToSetupIfNeeded(this)) {
            return
        }
        // showAds stays false until history has been displayed, so a resume before that shows no
        // interstitial.
        if (showAds) {
            binding?.let { AdsUtils.showInterstitialAd(this, it.toolbar) }
        }
    }


    fun handleUiState(action: HistoryAction) {
        // ShowMessageState and HistoryDeleted are accepted but change nothing on screen.
        when (action) {
            is ShowMessageState -> {
            }

            is HistoryDeleted -> {
            }

            is UpdateHistoryDisplay -> {
                // Drops rows that have no positive id, an empty number or no positive call time.
                val filtered = action.history.filter {
                    it.id > 0 && it.phoneNumber.isNotEmpty() && it.callDate > 0
                }
                if (filtered.isNotEmpty()) {
                    // Labels for days before yesterday use the app language chosen in the shared
                    // preferences.
                    var dateFormat: DateFormat = SimpleDateFormat(
                        "EEE, d MMM",
                        Locale(getSharedPrefs().selectedLanguage)
                    )
                    // "--" means no app language was chosen, so the device locale is used
                    if (getSharedPrefs().selectedLanguage == "--") {
                        dateFormat = SimpleDateFormat("EEE, d MMM", Locale.getDefault())
                    }
                    // LinkedHashMap keeps groups in the order their first call appears, although
                    // the sort below sets the final order.
                    val groupedByDay: MutableMap<String, MutableList<HistoryEntity>> =
                        LinkedHashMap()
                    for (item in filtered) {
                        val callDate = Date(item.callDate)
                        val dayLabel = when {
                            DateUtils.isToday(item.callDate) -> getString(R.string.contact_today_string)

                            // A call counts as yesterday when adding one day's milliseconds puts
                            // it on today's date.
                            DateUtils.isToday(item.callDate + DateUtils.DAY_IN_MILLIS) -> getString(R.string.contact_yesterday_string)

                            else -> dateFormat.format(callDate)
                        }

                        groupedByDay.getOrPut(dayLabel) { mutableListOf() }.add(item)
                    }

                    // A key equal to the literal "Today" sorts first, because false orders before
                    // true; the other keys go newest first, since each group's latest call time is
                    // negated. Example: groups whose latest calls are at 9000 and 5000 get keys
                    // -9000 and -5000, so the 9000 group comes first.
                    val sortedDays = groupedByDay.keys.sortedWith(
                        compareBy<String>(
                            { it != "Today" },
                            { -(groupedByDay[it]?.maxOf { call -> call.callDate } ?: 0L) })
                    )
                    val listItems = mutableListOf<HistoryListItem>()
                    // Each day adds one header followed by its calls, newest first, wrapped as
                    // selectable rows. Example: a day with two calls and then a day with one call
                    // gives header, call, call, header, call.
                    for (day in sortedDays) {
                        listItems.add(HistoryHeader(day))
                        groupedByDay[day]?.sortedByDescending { it.callDate }
                            ?.map { CallModel(it) }
                            ?.let { calls ->
                                listItems.addAll(calls.map { HistoryCall(it) })
                            }
                    }
                    // For the example above this is 3, since headers are not counted.
                    totalCount = listItems.count { it is HistoryCall }
                    adapter?.submitItems(listItems)
                    if (listItems.isNotEmpty()) {
                        hideNoData()
                    } else {
                        showNoData()
                    }

                    // Header indices in the submitted list let the scroll bar mark each day; for
                    // the example they are 0 and 3. A failure here is logged and leaves the
                    // submitted list as it is.
                    try {
                        Log.e("TAG", "updateScrollBarHeaderPositions: ${listItems.size}")
                        val headerPositions = mutableListOf<Int>()
                        listItems.forEachIndexed { index, any ->
                            if (any is HistoryHeader) {
                                headerPositions.add(index)
                            }
                        }
                        customScrollBar?.setHeaderPositions(headerPositions)
                        Log.e("TAG", "updateScrollBarHeaderPositions: ${headerPositions.size}")
                        binding?.list?.post(HistoryTask(this, 0))
                    } catch (e: Exception) {
                        Log.e("TAG", "updateScrollBarHeaderPositions: ${e.message}")
                    }
                } else {
                    // No call passed the filter, so the empty-state branch runs with a new
                    // EmptyState.
                    handleUiState(EmptyState())
                }
                // Reached whether or not any call passed the filter.
                showAds = true
                binding?.toolbar?.let {
                    AdsUtils.showInterstitialAd(
                        this,
                        it
                    )
                }
                // updateSelectionBar and toggleSelectAll compare selections against this count
                // from the state, not against the filtered row count.
                totalItemCount = action.totalItemCount


                // This runs after the earlier show or hide, so the state's flag decides the final
                // footer visibility.
                if (action.shouldShowDeleteButton) {
                    hideNoData()
                } else {
                    showNoData()
                }
            }

            is EmptyState -> {
                // Both counts return to zero, so nothing can read as all selected.
                totalItemCount = INITIAL_COUNT
                totalCount = INITIAL_COUNT
                adapter?.submitItems(emptyList())
                if (action.shouldShowDeleteButton) {
                    hideNoData()
                } else {
                    showNoData()
                }
            }

            is ErrorState -> {
                // Only totalCount is reset here; totalItemCount keeps its last value, but with
                // totalCount at zero nothing reads as all selected.
                totalCount = INITIAL_COUNT
                adapter?.submitItems(emptyList())
                if (action.shouldShowDeleteButton) {
                    hideNoData()
                } else {
                    showNoData()
                }
            }

            is HistoryPlaceholder -> {
                // Clears the selection and redraws the bar without leaving selection mode.
                adapter?.clearSelection()
                updateSelectionBar()
            }

            is UpdateTitle -> {
                binding?.title?.text = action.title
            }
        }
    }

    fun setSelectionBarVisible(visible: Boolean) {
        // Passing true swaps the bottom panel for the top panel, and passing false swaps them
        // back.
        binding?.bottomPanel?.visibility = if (visible) View.GONE else View.VISIBLE
        binding?.topPanel?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun updateSelectionBar() {
        val selectedCount = adapter?.getSelectedEntities()?.size ?: 0
        val hasSelection = selectedCount > 0
        // All selected needs the selected count to equal the reported item count and at least one
        // call row. Example: 5 of 5 selected gives the checked arrow and the delete-all label; 2
        // of 5 gives the unchecked arrow and the plain delete label.
        val isAllSelected = selectedCount == totalItemCount && totalCount > 0
        binding?.caption?.text = when {
            hasSelection -> "$selectedCount ${getString(R.string.contact_item_selected_string)}"
            // This branch adds only one case: nothing is selected, totalItemCount is zero and
            // totalCount is not, so a count of 0 is shown.
            isAllSelected -> "$selectedCount ${getString(R.string.contact_item_selected_string)}"
            else -> getString(R.string.contact_select_items_string)
        }
        // The checked drawable needs a full selection that is also non-empty.
        binding?.arrow?.setImageResource(
            if (isAllSelected && hasSelection) R.drawable.contact_select_block_contact_drawable
            else R.drawable.ic_uncheck_white
        )
        binding?.arrow?.isEnabled = totalCount > 0
        // The delete control is visible only while something is selected.
        binding?.container?.visibility = if (hasSelection) View.VISIBLE else View.GONE
        binding?.subtitle?.text = when {
            isAllSelected -> getString(R.string.contact_delete_all_string)
            else -> getString(R.string.contact_delete)
        }
    }

    fun enterSelectionMode() {
        isSelectionMode = true
        adapter?.setSelectionMode(true)
        setSelectionBarVisible(true)
        updateSelectionBar()
    }

    /**
     * The selection is cleared before selection mode is turned off, and the bar is refreshed last
     * so it shows the emptied state.
     */
    fun exitSelectionMode() {
        isSelectionMode = false
        adapter?.clearSelection()
        adapter?.setSelectionMode(false)
        setSelectionBarVisible(false)
        updateSelectionBar()
    }

    fun toggleSelectAll() {
        // A null count, which happens with no adapter, never equals totalItemCount, so the else
        // branch runs and its adapter call does nothing.
        val selectedCount = adapter?.getSelectedEntities()?.size
        val isAllSelected = selectedCount == totalItemCount && totalCount > 0
        // A full selection is cleared; anything less, including an empty selection, selects every
        // row.
        if (selectedCount != null && isAllSelected) {
            adapter?.clearSelection()
        } else {
            BlockedContactsUtil.logClickAction(this, "select_all")
            adapter?.selectAll()
        }
    }

    fun findItemAtFirstVisible() {
        val layoutManager = binding?.list?.layoutManager as? LinearLayoutManager
        // Falls back to 0 when there is no LinearLayoutManager. An empty list reports -1, which
        // getOrNull turns into null.
        val firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        adapter?.getItems()?.let { items ->
            items.getOrNull(firstVisiblePosition)
        }
    }

    fun fadeInContent() {
        if (totalItemCount > 0) {
            // The fade runs only when the bar is not already fully opaque, lasts 100 ms and needs
            // at least one reported item.
            if (binding?.scrollBar?.alpha != 1f) {
                binding?.scrollBar?.visibility = View.VISIBLE
                binding?.scrollBar?.animate()?.alpha(1f)?.setDuration(100)?.start()
            }
        }
    }

    fun showNoData() {
        binding?.footer?.visibility = View.VISIBLE
    }

    fun hideNoData() {
        binding?.footer?.visibility = View.GONE
    }

    fun showDeleteConfirmation() {
        // The click is logged even when nothing is selected and no dialog appears.
        BlockedContactsUtil.logClickAction(this, "delete")

        val selectedItems = adapter?.getSelectedEntities()
        if (!selectedItems.isNullOrEmpty()) {
            // The singular and plural strings both receive the selected count as a format
            // argument.
            val title = if (selectedItems.size == 1) {
                getString(R.string.contact_delete_from_your_call_history, selectedItems.size)
            } else {
                getString(R.string.contact_delete_from_your_call_histories, selectedItems.size)
            }
            val title2 = getString(R.string.contact_delete_call_history_string)
            val positive = getString(R.string.contact_delete_string)
            val negative = getString(R.string.contact_cancel_string)
            val deleteColor = R.color.contact_delete_text_color
            // Confirming hands the selected entities to showDeleteProgress as the list to delete.
            val onPositive: () -> Unit = {
                showDeleteProgress(selectedItems as ArrayList<Any?>)
            }
            val onNegative = {}

            // The count-specific text becomes the caption and the fixed string becomes the title;
            // cancelling runs an empty action.
            val configuration = AlertDialogConfig(
                title = title2,
                caption = title,
                positive = positive,
                negative = negative,
                deleteColor = deleteColor,
                onPositive = onPositive,
                onNegative = onNegative
            )
            confirmationDialog?.show(configuration)
        }
    }

    /**
     * The dialog starts at 0 of N, where N is the number of calls to delete, and is shown before
     * the batch deletion begins.
     */
    fun showDeleteProgress(callsToDelete: ArrayList<out Any?>) {
        deleteProgressDialog?.let {
            // This local count shadows the totalCount field, which is left unchanged.
            val totalCount = callsToDelete.count()
            it.updateProgress(0, totalCount, 0)
            it.show()
            it.setTitleText(getString(R.string.contact_deleting_contact_string))
        }

        // The deletion runs in the lifecycle scope, so it is cancelled if the activity is
        // destroyed part way through.
        lifecycleScope.launch { processDeletionInBatches(callsToDelete) }
    }

    companion object {
        /**
         * Default for the contact_id extra, which onCreate maps to null.
         */
        private const val INVALID_ID = -1L
        /**
         * Starting value of both item counts, and the value that EmptyState resets them to.
         */
        const val INITIAL_COUNT = 0


        /**
         * Syncs the scroll bar with the list's scroll position and then with whether the list can
         * scroll; both refresh entry points call this.
         */
        fun syncScrollBar(activity: HistoryActivity) {
            activity.customScrollBar?.syncWithRecyclerView()
            activity.customScrollBar?.syncIfScrollable()
        }

        // Read by the screen's Java listeners before they act; nothing depends on the value.
        const val screenMode = 0

        // Entry points of the screen's Java listeners and runnables.
        @JvmStatic
        fun toggleSelectAll(activity: HistoryActivity) = activity.toggleSelectAll()

        @JvmStatic
        fun showDeleteConfirmation(activity: HistoryActivity) = activity.showDeleteConfirmation()

        @JvmStatic
        fun findItemAtFirstVisible(activity: HistoryActivity) = activity.findItemAtFirstVisible()

        @JvmStatic
        fun isSelectionMode(activity: HistoryActivity): Boolean = activity.isSelectionMode

        @JvmStatic
        fun setScrolling(activity: HistoryActivity, scrolling: Boolean) {
            activity.isScrollRunning = scrolling
        }

        @JvmStatic
        fun getScrollBar(activity: HistoryActivity): CustomContactScrollBar? = activity.customScrollBar

        // Posted after the header positions change and after the list is set up: the scroll bar
        // is synced with the list once it has been laid out.
        @JvmStatic
        fun refreshHeader(activity: HistoryActivity) = syncScrollBar(activity)

        /**
         * Performs the same scroll bar sync as refreshHeader.
         */
        @JvmStatic
        fun refreshItems(activity: HistoryActivity) = syncScrollBar(activity)
    }
}
