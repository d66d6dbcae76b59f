/*
 * Shows the recent-calls tab: it collects call history from RecentViewModel, groups it into day
 * headers and merged call rows, and feeds these to CallHistoryAdapter and the custom scroll bar.
 * Adapter callbacks drive selection mode, and setSelectionMode and setBottomNavVisible switch the
 * toolbar, the selection bar and MainActivity's bottom navigation together. A delete goes from a
 * confirmation dialog to viewModel.requestDelete, comes back through the delete flow, and then
 * runs behind a progress dialog. Blocked keys from the activity-scoped BlockViewModel are cached
 * so rows can be checked against them, and the chosen filter reloads the list and labels the first
 * header. View-bound fields are set in onViewCreated and cleared in onDestroyView, so they are
 * null outside that window.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.CallItem as CallGroupItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.ListItem as RecentListItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.DialogConfig as FilterDialogConfig
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ProgressDialog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.databinding.RecentFragmentBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.AlertDialogConfig as DialogParams
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.DialogPresenter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extensions.normalizeSimName
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.LanguagePrefs as AppPreferences
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.CustomContactScrollBar
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.isAndroidQOrLater
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactsFacade
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.QuickReplyBottomSheet

@AndroidEntryPoint
class RecentFragment : InjectableFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?., so calls after
     * the view is gone do nothing.
     */
    private var binding: RecentFragmentBinding? = null
    private var confirmationDialog: DialogPresenter? = null
    /**
     * Created in onViewCreated and dismissed in onDestroyView, so it does not outlive the view.
     */
    private var deleteProgressDialog: ProgressDialog? = null


    private val viewModel: RecentViewModel by viewModels()
    /**
     * Scoped to the activity, so the same instance and its blocked keys are shared with other
     * fragments of that activity.
     */
    private val blockViewModel: BlockViewModel by activityViewModels()

    @Inject
    lateinit var blockUseCases: ContactsFacade
    private var recentAdapter: CallHistoryAdapter? = null
    private var customScrollBar: CustomContactScrollBar? = null
    private var isScrollRunning: Boolean = false
    /**
     * Last set collected from blockViewModel and read by isNumberBlocked; until the first emission
     * no number counts as blocked.
     */
    private var blockedKeys: Set<String> = emptySet()
    /**
     * Call type code of the active filter, or null for no filter; it is sent with LoadRecent and
     * read by groupHistory for the first header's label.
     */
    private var currentFilter: Int? = null

    @Inject
    lateinit var constant: BlockedContactsUtil

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; the callback is empty, so the result of the add-contact screen is
     * not used.
     */
    private val addContactLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    /**
     * Returns true when the back press was used to leave selection mode, whether items are checked
     * or selection is merely active; false lets the caller handle back itself.
     */
    fun handleBackPress(): Boolean {
        if (recentAdapter?.selectedItems?.isNotEmpty() == true) {
            exitSelectionMode()
            return true
        }
        return if (recentAdapter?.isSelectionActive == true) {
            exitSelectionMode()
            true
        } else {
            false
        }
    }

    fun exitSelectionMode() {
        recentAdapter?.exitSelection()
        setSelectionMode(false)
        updateSelectionUi()
        setBottomNavVisible(true)
    }

    /**
     * Used as the adapter's first callback: it unchecks everything but passes true, so the
     * selection bar stays and the bottom navigation stays hidden.
     */
    private fun clearSelection() {
        recentAdapter?.deselectAll()
        setSelectionMode(true)
        updateSelectionUi()
    }

    /**
     * Counts only CallGroupItem rows, not headers, against the selection. With 4 of 4 groups
     * selected the selection is cleared; with 3 of 4, or an empty list where the count is 0,
     * selectAll runs.
     */
    private fun toggleSelectAll() {
        val selectedCount: Int? = recentAdapter?.selectedItems?.size
        val groupCount: Int? = recentAdapter?.items?.count { it is CallGroupItem }
        if (selectedCount == groupCount && (groupCount ?: 0) > 0) {
            recentAdapter?.clearSelectedItems()
        } else {
            recentAdapter?.selectAll()
        }
    }

    /**
     * Only ACTION_DOWN opens the dialog; other actions return false. In RTL the x is mirrored from
     * the anchor's right edge, so a touch at 10 on a 48-wide anchor becomes 38. A failure while
     * showing still returns true, so the touch is consumed either way.
     */
    private fun requestFilterDialog(anchor: View, touchEvent: MotionEvent): Boolean {
        if (touchEvent.action != MotionEvent.ACTION_DOWN) return false

        val touchX = touchEvent.x
        val touchY = touchEvent.y

        val adjustedX = if (anchor.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            anchor.width - touchX
        } else {
            touchX
        }

        BlockedContactsUtil.logScreenAction(requireActivity(), "recent_click_filters")

        val activity = requireActivity()
        val filterAnchor = binding?.recentCallTypeFilter
        val filter = currentFilter
        try {
            BlockedContactsUtil.logScreenView(activity, "RecentFilterDialog")
            RecentFilterDialog(activity).show(
                FilterDialogConfig(filterAnchor, adjustedX, touchY, filter) { selected ->
                    onFilterSelected(selected)
                }
            )
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
    }

    /**
     * Stores the filter, asks the view model to reload, raises the shared filterChange flag and
     * jumps the list to the top.
     */
    private fun onFilterSelected(filter: Int?) {
        currentFilter = filter
        viewModel.onEvent(LoadRecent(filter))
        filterChange = true
        binding?.recentRecyclerView?.scrollToPosition(0)
    }

    /**
     * The toolbar becomes INVISIBLE rather than GONE, so it keeps its space while the selection
     * bar is shown in its place.
     */
    fun setSelectionMode(active: Boolean) {
        binding?.recentToolbar?.visibility = if (active) View.INVISIBLE else View.VISIBLE
        binding?.selectionBar?.visibility = if (active) View.VISIBLE else View.GONE
        setBottomNavVisible(!active)
    }

    /**
     * The bar and MainActivity's state change only when the visibility actually differs, so
     * repeated calls notify once; a host that is not MainActivity is left alone. requireActivity
     * throws once the fragment is detached.
     */
    fun setBottomNavVisible(visible: Boolean) {
        val mainActivity = requireActivity() as? MainActivity
        val bottomBar = mainActivity?.mainBinding?.bottomNav
        if (mainActivity != null && bottomBar != null) {
            val visibility = if (visible) View.VISIBLE else View.GONE
            if (bottomBar.visibility != visibility) {
                mainActivity.setRecentSelectionActive(!visible)
                bottomBar.visibility = visibility
            }
        }
    }

    /**
     * Example with 5 groups: 2 selected gives "2" plus the selected text, the unchecked icon, the
     * visible delete bar and the plain delete label; 5 selected gives the checked icon and the
     * delete-all label; 0 selected gives the prompt text and hides the bar.
     */
    fun updateSelectionUi() {
        val selectedCount: Int? = recentAdapter?.selectedItems?.size
        val groupCount: Int? =
            recentAdapter?.items?.count { it is CallGroupItem }

        val isAllSelected: Boolean = selectedCount == groupCount && (groupCount ?: 0) > 0
        val hasSelection: Boolean = (selectedCount ?: 0) > 0
        val count = selectedCount ?: 0

        binding?.tvSelectionState?.text =
            if (!isAllSelected && !hasSelection) {
                getString(R.string.contact_select_items_string)
            } else {
                "$count ${getString(R.string.contact_item_selected_string)}"
            }

        binding?.ivSelectAll?.setImageResource(
            if (hasSelection && isAllSelected) R.drawable.contact_select_block_contact_drawable
            else R.drawable.ic_uncheck_white
        )

        binding?.ivSelectAll?.isEnabled =
            (recentAdapter?.items?.count { it is CallGroupItem } ?: 0) > 0

        binding?.cvBottom?.visibility = if (!hasSelection) View.GONE else View.VISIBLE
        val deleteText =
            getString(if (isAllSelected) R.string.contact_delete_all_string else R.string.contact_delete_string)
        binding?.tvDelete?.text = deleteText
    }

    // Blocked numbers are matched on their last ten normalized digits.
    fun isNumberBlocked(number: String): Boolean {
        // Any blank input, null or blank normalization, or exception leaves the key empty, and an
        // empty key never matches.
        var normalized = ""
        if (!number.isBlank()) {
            try {
                val digits = PhoneNumberUtils.normalizeNumber(number.trim())
                if (digits != null && !digits.isBlank()) {
                    normalized = digits.normalizeSimName()
                    if (normalized.isBlank()) normalized = ""
                }
            } catch (e: Exception) {
                normalized = ""
            }
        }
        // A 12-digit result keeps only its last ten digits, while a 7-digit one stays whole and
        // must equal a stored key exactly.
        val key = if (!normalized.isBlank()) {
            if (normalized.length >= 10) normalized.takeLast(10) else normalized
        } else {
            ""
        }
        return !key.isBlank() && key in blockedKeys
    }

    /**
     * Fades the scroll bar in over 100 ms; this is skipped when it is already fully opaque, so
     * repeated calls do not restart the animation.
     */
    fun animateSelectionBar() {
        if (binding?.customScrollBar?.alpha != 1f) {
            binding?.customScrollBar?.visibility = View.VISIBLE
            binding?.customScrollBar?.animate()?.alpha(1f)?.setDuration(100)?.start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RecentFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * The progress dialog is closed, the bottom navigation is restored in case selection mode was
     * active, and the adapter is emptied and detached before the binding is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        deleteProgressDialog?.dismiss()
        setBottomNavVisible(true)
        recentAdapter?.submitList(emptyList())
        binding?.recentRecyclerView?.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The system call log may have changed while the tab was away: it is synced into the
        // history that the list shows (RecentStateToggler).
        viewModel.onEvent(LoadingEvent.INSTANCE)
    }

    /**
     * CallLogPopupMenu keeps its open dialog in a shared field; it is closed and cleared here so
     * it does not stay open after the tab is paused.
     */
    override fun onPause() {
        super.onPause()
        CallLogPopupMenu.currentDialog?.dismiss()
        CallLogPopupMenu.currentDialog = null
    }



    /**
     * The adapter is built before the RecyclerView gets it, the scroll bar is bound after that,
     * and the collectors use viewLifecycleOwner so they stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        confirmationDialog = DialogPresenter(requireContext())
        deleteProgressDialog = ProgressDialog(requireContext())
        val activity = requireActivity()
        // The callbacks, in order, clear the selection, refresh the selection UI, add a contact,
        // check, block and unblock a number, and delete one row; block and unblock run on the
        // fragment's lifecycleScope, not the view's.
        recentAdapter =
            CallHistoryAdapter(
                activity,
                { clearSelection() },
                { updateSelectionUi() },
                { intent -> addContact(intent) },
                { number -> isNumberBlocked(number) },
                { number -> lifecycleScope.launch { blockContact(number) } },
                { number -> lifecycleScope.launch { unblockContact(number) } },
                // The row menu's confirmed delete takes the selection's path.
                { item -> viewModel.requestDelete(listOf(item)) },
                constant
            )

        binding?.recentRecyclerView?.apply {
            adapter = recentAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addOnScrollListener(RecentCallsScrollListener(this@RecentFragment))
        }
        recentAdapter?.setRecyclerView(binding?.recentRecyclerView)

        // Inflated without attaching to its parent; QuickReplyBottomSheet gets it through the
        // lambda.
        val stickyView = layoutInflater.inflate(
            R.layout.sticky_header_overlay, binding?.stickyHeaderContainer, false
        )

        val quickReplySheet = QuickReplyBottomSheet(recentAdapter) { stickyView }
        quickReplySheet.attach(binding?.recentRecyclerView, binding?.stickyHeaderContainer)

        customScrollBar = binding?.customScrollBar
        customScrollBar?.bind(binding?.recentRecyclerView, recentAdapter)

        // When a drag on the scroll bar ends, the sticky header's text and visibility are
        // recomputed.
        customScrollBar?.setOnDoneScrollListener {
            updateStickyHeader()
        }

        customScrollBar?.setOnScrollListener { isRunning ->
            isScrollRunning = true
        }
        // Posting waits for the next layout pass, so the scroll bar syncs with measured rows.
        binding?.recentRecyclerView?.post {
            refreshScrollBar()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission regroups the whole history, replaces the adapter's list and then
            // recomputes header positions for the scroll bar.
            viewModel.callHistory.collect { history ->
                val items = groupHistory(history)
                recentAdapter?.submitList(items)
                buildCallGroup(items)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Emits the groups confirmed through viewModel.requestDelete, from either the
            // selection dialog or a row menu; the deletion itself runs here.
            viewModel.delete.collect {
                deleteHistory(it)
            }
        }

        binding?.apply {
            // Opens the same filter dialog with a built event whose action 0 is ACTION_DOWN at (0,
            // 0), so it passes the action check; in RTL the adjusted x becomes the anchor's width.
            searchContact.setOnClickListener {
                requestFilterDialog(
                    anchor = recentCallTypeFilter,
                    touchEvent = MotionEvent.obtain(
                        /* downTime = */ 0, /* eventTime = */ 0, /* action = */ 0, /* x = */ 0f, /* y = */ 0f,
                        /* metaState = */ 0
                    )
                )
            }
            ivSelectAll.setOnClickListener {
                toggleSelectAll()
            }
            btnDelete.setOnClickListener {
                requestDelete()
            }
            closeSelectionImageView.setOnClickListener {
                exitSelectionMode()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            blockViewModel.blockedKeys.collect {
                blockedKeys = it
            }
        }

        // requestFilterDialog returns true for ACTION_DOWN, which consumes the touch.
        binding?.recentCallTypeFilter?.setOnTouchListener { touched, event ->
            requestFilterDialog(touched, event)
        }

    }

    /**
     * Rows [Header, Call, Call, Header, Call] give header positions [0, 3]; the scroll bar is
     * refreshed after the next layout.
     */
    fun buildCallGroup(data: List<RecentListItem>) {


        val positions = mutableListOf<Int>()
        data.forEachIndexed { index, item ->
            when (item) {
                is HeaderItem ->  index
                else -> null
            }?.let {
                positions.add(it)
            }
        }
        customScrollBar?.setHeaderPositions(positions)
        binding?.recentRecyclerView?.post {
            refreshScrollBar()
        }
    }

    // Groups the history by day and merges consecutive calls from the same contact.
    private fun groupHistory(history: List<HistoryEntity>): ArrayList<RecentListItem> {
        val result = ArrayList<RecentListItem>()
        // A detached fragment yields an empty list.
        val activity = activity ?: return result
        val today = getString(R.string.contact_today_string)
        val yesterday = getString(R.string.contact_yesterday_string)

        // Both formats use the app's chosen language, and the device default locale replaces it
        // when the stored language is "--".
        var dateFormat: DateFormat =
            SimpleDateFormat("MMM dd, yyyy", Locale(AppPreferences.getInstance(activity).getLanguage()))
        var dayFormat: DateFormat =
            SimpleDateFormat("yyyyMMdd", Locale(AppPreferences.getInstance(activity).getLanguage()))
        if (AppPreferences.getInstance(activity).getLanguage() == "--") {
            dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            dayFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        }

        // LinkedHashMap keeps the days in the order they first appear in the history, which
        // becomes the header order.
        val byDay = LinkedHashMap<String, MutableList<HistoryEntity>>()
        for (entity in history) {
            val day = when {
                DateUtils.isToday(entity.date) -> today
                // One day later is today, so the call was yesterday.
                DateUtils.isToday(entity.date + 86400000L) -> yesterday
                else -> dateFormat.format(Date(entity.date))
            }
            byDay.getOrPut(day) { ArrayList() }.add(entity)
        }

        var isFirst = true
        for ((day, entries) in byDay) {
            // Only the first header carries the active filter's label.
            val subtitle = if (isFirst) {
                when (currentFilter) {
                    3 -> getString(R.string.contact_missed_calls_string)
                    5 -> getString(R.string.contact_rejected_calls_string)
                    2 -> getString(R.string.contact_outgoing_calls_string)
                    1 -> getString(R.string.contact_incoming_calls_string)
                    else -> null
                }
            } else {
                null
            }
            result.add(HeaderItem(day, subtitle))

            // Within a day, entries run newest first. An entry joins the current run when it has
            // the same display name (the number when the name is blank), the same calendar day,
            // the same simId, and either both types are 1 or 2 (mixed allowed) or both share type
            // 3 or type 5. So an incoming and an outgoing call merge, but a missed and an incoming
            // call do not.
            val sorted = entries.sortedByDescending { it.date }
            var run = ArrayList<HistoryEntity>()
            sorted.forEachIndexed { index, entity ->
                val name = entity.name?.takeUnless { it.isBlank() } ?: entity.number
                if (run.isEmpty()) {
                    run.add(entity)
                } else {
                    val previous = run.last()
                    val previousName = previous.name?.takeUnless { it.isBlank() } ?: previous.number
                    val sameName = name == previousName
                    val sameDay = dayFormat.format(Date(previous.date)) == dayFormat.format(Date(entity.date))
                    val sameSim = entity.simId == previous.simId
                    val bothConnected = (entity.callType == 1 || entity.callType == 2) &&
                        (previous.callType == 1 || previous.callType == 2)
                    val sameMissed = entity.callType == previous.callType &&
                        (entity.callType == 3 || entity.callType == 5)
                    if (sameName && sameDay && sameSim && (bothConnected || sameMissed)) {
                        run.add(entity)
                    } else {
                        result.add(buildGroupItem(run))
                        run = arrayListOf(entity)
                    }
                }
                // Once the last entry is handled, the open run is flushed; because run is never
                // empty after the first entry, each day ends with a group.
                if (index == sorted.lastIndex && run.isNotEmpty()) {
                    result.add(buildGroupItem(run))
                }
            }
            isFirst = false
        }
        return result
    }

    /**
     * Entries must be non-empty because maxBy throws otherwise, and groupHistory passes only
     * non-empty runs. Three entries named Ann give "Ann (3)", a count of 3 and all three ids, with
     * the other fields taken from the newest entry; a single entry keeps the plain name.
     */
    private fun buildGroupItem(entries: ArrayList<HistoryEntity>): CallGroupItem {
        val latest = entries.maxBy { it.date }
        var name = latest.name?.takeUnless { it.isBlank() } ?: latest.number
        if (entries.size > 1) {
            name = "$name (${entries.size})"
        }
        val ids = entries.map { it.id }
        return CallGroupItem(latest.copy(contactName = name), entries.size, ArrayList(ids))
    }

    /**
     * Does nothing without a selection. One item picks the singular message and more picks the
     * plural one, both formatted with the count. Confirming sends a copy of the selection, and
     * cancelling does nothing.
     */
    private fun requestDelete() {
        val selected = recentAdapter?.selectedItems
        if (selected != null && !selected.isEmpty()) {
            val message = if (recentAdapter?.selectedItems?.size == 1) {
                getString(R.string.contact_delete_from_your_call_history, recentAdapter?.selectedItems?.size)
            } else {
                getString(R.string.contact_delete_from_your_call_histories, recentAdapter?.selectedItems?.size)
            }
            val params = DialogParams(
                getString(R.string.contact_delete_call_history_string),
                message,
                getString(R.string.contact_delete_string),
                getString(R.string.contact_cancel_string),
                R.color.contact_delete_text_color,
                { viewModel.requestDelete(ArrayList(selected)) },
                { }
            )
            confirmationDialog?.show(params)
        }
    }

    private fun deleteHistory(items: List<CallGroupItem>) {
        // The progress is reset to 0 of items.size before the dialog is shown.
        deleteProgressDialog?.updateProgress(0, items.size, 0)
        deleteProgressDialog?.show()

        deleteProgressDialog?.setTitleText(getString(R.string.contact_deleting_contact_string))

        // Flattens each group's ids together with its shown entry's id into one list for
        // deleteRecentHistory.
        val longs = items.flatMap { item ->
            item.ids + listOf(item.historyEntity.id)
        }

        // Runs on the fragment's lifecycleScope rather than the view's, so it is not tied to the
        // view's lifecycle.
        lifecycleScope.launch {
            viewModel.deleteRecentHistory(longs)
            // The deletion is done: the progress shown above closes and the selection ends.
            deleteProgressDialog?.dismiss()
            exitSelectionMode()
        }
    }

    private fun addContact(intent: Intent) {
        addContactLauncher.launch(intent)
    }

    suspend fun blockContact(number: String) {
        // Only a result equal to true counts as success; false or null shows the failure toast.
        val success = blockUseCases.findByName(number, "Unknown") == true
        val message =
            if (success) getString(R.string.contact_block_successfully_string) else getString(
                R.string.contact_block_fail
            )
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    suspend fun unblockContact(number: String) {
        // As in blockContact, only true counts as success.
        val success = blockUseCases.searchByName(number) == true
        val message =
            if (success) getString(R.string.contact_unblock_successfully) else getString(R.string.contact_unblock_failed)
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The scroll bar is first synced to the RecyclerView's position and then checked for whether
     * the list can scroll.
     */
    fun refreshScrollBar() {
        customScrollBar?.syncWithRecyclerView()
        customScrollBar?.syncIfScrollable()
    }

    /**
     * Only a header as the first visible row updates the overlay; otherwise its text and
     * visibility stay as they are. Without a LinearLayoutManager, position 0 is used.
     */
    fun updateStickyHeader() {
        val layoutManager = binding?.recentRecyclerView?.layoutManager as? LinearLayoutManager
        val firstTop = layoutManager?.findFirstVisibleItemPosition() ?: 0

        val header = recentAdapter?.items?.getOrNull(firstTop)

        if (header is HeaderItem) {
            val tv =
                binding?.stickyHeaderContainer?.findViewById<TextView?>(R.id.tvStickyHeader)
            tv?.text = header.date

            // The sticky header is hidden while the scroll bar is being dragged.
            if (customScrollBar?.isDragging() == true) {
                binding?.stickyHeaderContainer?.visibility = View.GONE
            } else {
                binding?.stickyHeaderContainer?.visibility = View.VISIBLE
            }
        }


    }

    /**
     * Before Android Q, the scroll bar fades out unless it is already transparent; on Q or later
     * nothing happens. Exceptions are printed, not rethrown.
     */
    fun showContent() {
        try {
            if (!isAndroidQOrLater()) {
                val currentBinding = binding
                if (currentBinding != null && currentBinding.customScrollBar.alpha != 0f) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        binding?.customScrollBar?.animate()?.alpha(0f)?.start()
                    }
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Gives callers holding the fragment its fragment-scoped view model.
     */
    fun getRecentViewModel(): RecentViewModel {
        return viewModel
    }

    companion object {
        /**
         * One flag for the whole class, not per instance; onFilterSelected sets it to true.
         */
        @JvmStatic
        var filterChange: Boolean = false

        /** The fragment's confirmation dialog, once its view exists (BlockDialogJob shows through it). */
        @JvmStatic
        fun findDialogPresenter(fragment: RecentFragment): DialogPresenter? = fragment.confirmationDialog

        /** Static accessors for RecentCallsScrollListener. */
        @JvmStatic
        fun getBinding(fragment: RecentFragment): RecentFragmentBinding? = fragment.binding

        /**
         * Null until onViewCreated has assigned the scroll bar.
         */
        @JvmStatic
        fun getScrollBar(fragment: RecentFragment): CustomContactScrollBar? = fragment.customScrollBar

        @JvmStatic
        fun setFilterChange(fragment: RecentFragment, changed: Boolean) {
            filterChange = changed
        }
    }
}
