/*
 * Shows the device's contacts as a scrolling list with a side scroll bar, a multi-select mode for
 * moving contacts to the bin, a filter by contact source, and an overflow menu that opens other
 * screens. onCreateView builds the view binding by hand. onViewCreated then wires the click
 * handlers, the list adapter and the scroll bar, and starts coroutines that collect the contact
 * view model's list and delete states into the views. The adapter reports selection changes back
 * through a listener into applySelectionState, which swaps the toolbar for the selection bar and
 * hides the host activity's card. The source dialog saves the chosen source and asks both the
 * contact and favorite view models to reload. onDestroyView drops every view reference, so any
 * method reached later finds null and does nothing.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.AccountTypes
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.SortComparator
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactsScreenBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.GlobalContactDeleteManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.AlertDialogConfig
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.ContactSource
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.DialogPresenter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactActionListener as LambdaDispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2.FavoritesSource
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.ContactViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.CustomContactScrollBar
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SharedContactViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.favorite.FavoriteViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.isActivityInvalid
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.importExport.ImportExportActivity as BackupActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.importExport.ImportExportActivity as ExportContactsActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.importExport.ImportExportActivity as ImportContactsActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeMain.MergeMainActivity as ActivitySplitCheck
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeMain.MergeMainActivity as ContactComposeActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity as RecycleBinComposeActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity as CpSearchSingleActivity
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContactsFragment : InjectableFragment() {


    /**
     * Created in onViewCreated and set to null in onDestroyView, so callers of getContactAdapter
     * must handle null between views.
     */
    private var contactAdapter: ContactListAdapter? = null
    private var contacts = ArrayList<Any>()
    /**
     * Starts inactive with nothing selected. Only applySelectionState replaces it, fed by the
     * adapter's selection listener or the companion; isSelectionActive reads it to decide whether
     * a tap selects or opens a contact.
     */
    private var selectionState: SelectionState = SelectionState(false, 0, false)
    /**
     * Starts false and is only read, through isDeleted() and the companion's isDeleted.
     */
    private var isDeleted: Boolean = false

    /**
     * Points at the binding's scroll bar from onViewCreated until onDestroyView, so every use goes
     * through a safe call.
     */
    private var customScrollBar: CustomContactScrollBar? = null
    /**
     * Kept up to date by the list's scroll listener: true for any state other than idle. While it
     * is true, a tap on a row does not open the detail screen, so a tap that only stops a fling
     * stays on the list.
     */
    private var isScrollRunning: Boolean = false

    /**
     * Read by prepareAction and exposed through the getConstant extension.
     */
    @Inject
    lateinit var constant: BlockedContactsUtil

    /**
     * Holds the "SELECTED_SOURCE" and "name_format" keys that this fragment reads and writes.
     */
    @Inject
    lateinit var preferenceClass: PhoneCallPrefs

    /**
     * Handed to the view model with every DeleteOptimistic action built in confirmMoveToBin.
     */
    @Inject
    lateinit var preferences: GlobalContactDeleteManager

    /**
     * The account names that showSourceDialog lists. The display menu item fills it through
     * setSourcesList just before it opens the dialog.
     */
    private var sourcesList: List<String> = emptyList()

    /**
     * Scoped to this fragment. The favorite model is scoped to the activity, so a source chosen
     * here also reaches other fragments of that activity that use it.
     */
    private val viewModel: ContactViewModel by viewModels ()
    private val favViewmodel: FavoriteViewModel by activityViewModels()

    @Inject
    lateinit var sharedViewModel: SharedContactViewModel
    /**
     * Created at the end of onViewCreated. Until then, confirmMoveToBin's safe call shows nothing.
     */
    private var confirmationDialog: DialogPresenter? = null
    private var contactsBinding: ContactsScreenBinding? = null
    /**
     * Set from the stored source (default "All") at the end of onViewCreated. The split-check menu
     * item calls getStats only when it is set.
     */
    private var selectedSource: String? = null
    private var dataLoadingAndSetup = false
    private var currentSearchQuery = ""



    /**
     * Toggles between all selected and none. The adapter's reset or select-all reaches
     * applySelectionState through the selection listener, not from here. Clearing passes false,
     * while cancelSelection and exitSelection pass true.
     */
    private fun selectAll() {
        BlockedContactsUtil.logElementClick(requireActivity(), "contact", "select_all")
        if (selectionState.allSelected)  {
            contactAdapter?.resetSelection(false)
        } else {
            contactAdapter?.selectAllItems()
        }
    }

    /**
     * Stores the state, then redraws the selection views. Example: 3 of 10 contacts picked gives
     * active, count 3 and allSelected false, so the divider shows, the icon is unchecked and the
     * title is the plain delete string. With 0 picked the divider is hidden.
     */
    private fun applySelectionState(state: SelectionState) {
        selectionState = state

        if (selectionState.active) {
            contactsBinding?.apply {
                // setSelectionBarVisible(true) runs after this block and sets the header to
                // INVISIBLE. The header ends up keeping its space, not collapsing.
                headerLayout.visibility = View.GONE
                contentLayout.visibility = View.VISIBLE
                divider.visibility = if (selectionState.selectedCount > 0) View.VISIBLE else View.GONE
                footerText.text = selectionState.getLabel(requireContext())

                if (selectionState.allSelected) {
                    iconFour.setImageResource(R.drawable.ic_check_white)
                    titleText?.text = getString(R.string.contact_delete_all_string)
                } else {
                    iconFour.setImageResource(R.drawable.ic_uncheck_white)
                    titleText?.text = getString(R.string.contact_delete_string)
                }
            }

            setSelectionBarVisible(true)
        } else {
            // The bar is hidden before the views below are reset. The header becomes visible again
            // and the select-all icon goes back to unchecked for the next selection.
            setSelectionBarVisible(false)

            contactsBinding?.apply {
                divider.visibility = View.GONE
                headerLayout.visibility = View.VISIBLE
                contentLayout.visibility = View.GONE
                iconFour.setImageResource(R.drawable.ic_uncheck_white)
            }
        }
    }


    /**
     * Saves the source before reloading, so the next showSourceDialog marks it as chosen. The
     * contact list and the favorites are both asked for the same source, and the list jumps back
     * to the top because its rows are replaced.
     */
    private fun applySource(selectedSource: String) {
        preferenceClass.putString("SELECTED_SOURCE", selectedSource)

        getContactViewModel().handleAction(ContactAction.LoadRequest(selectedSource))
        favViewmodel.selectSource(FavoritesSource(selectedSource))

        contactsBinding?.contactList?.scrollToPosition(0)
    }

    /**
     * Builds a dialog with one tappable row per entry in sourcesList, marks the saved source, and
     * applies the tapped one. Any exception while building or showing it is printed and no dialog
     * appears.
     */
    private fun showSourceDialog() {
        val context = requireActivity()
        val sources = sourcesList
        val onSourceSelected: (String) -> Unit = { applySource(it) }

        try {

            val bottomSheetDialog = AlertDialog.Builder(context, R.style.CustomDialogTheme).create()
            val inflater = LayoutInflater.from(context)
            val bottomSheetView = inflater.inflate(R.layout.dialog_contact_source, null)

            val llCheckboxContainer = bottomSheetView.findViewById<LinearLayout>(R.id.ll_checkbox_container)
            val titleTextView = bottomSheetView.findViewById<TextView>(R.id.tv_title)

            titleTextView.text = context.getString(R.string.contact_disply_contacts)

            llCheckboxContainer.removeAllViews()

            BlockedContactsUtil.logScreenView(context, "diplaycontact")

            // Each account string becomes the name, id and display name of its ContactSource, so
            // the name matched against the saved source equals the account string.
            val contactSources = sources.map {
                ContactSource(it, it, it)
            }.toMutableList()

            if (contactSources.size > 1) {
                contactSources.add(0, ContactSource("All", "All", context.getString(R.string.contact_all_contacts)))
            }

            // Reads the same key that applySource writes. When nothing is stored yet, the "All"
            // row counts as chosen.
            val saved = PhoneCallPrefs(context).getStringWithDefault("SELECTED_SOURCE", null)
            val selected = saved ?: "All"
            val sortedList = contactSources.sortedWith(SortComparator(context, 1))

            val dialogItemCheckbox = ArrayList<ImageView>()

            for (source in sortedList) {
                val itemView = inflater.inflate(R.layout.custom_checkbox_item, llCheckboxContainer, false)
                val checkImage = itemView.findViewById<ImageView>(R.id.iv_checkbox_circle)
                val checkboxText = itemView.findViewById<TextView>(R.id.tv_checkbox_text)
                val localAccount = itemView.findViewById<TextView>(R.id.tv_AccountType)
                val simnumber = itemView.findViewById<ImageView>(R.id.ivSource)

                dialogItemCheckbox.add(checkImage)
                var accountType = ""

                // The first matching branch wins, so the order matters. "sim2" is tested before
                // "sim" because "sim2" also contains "sim" and would otherwise get the SIM 1 label
                // and icon.
                when {
                    // The "All" row's display name is this localized string, so it matches here.
                    // The match is case-sensitive.
                    source.publicName.contains(context.getString(R.string.contact_all_contacts),ignoreCase = false) -> {
                        accountType =  context.getString(R.string.contact_all_contacts)
                        simnumber.setImageResource(R.drawable.ic_all_contact)
                        checkboxText.visibility = View.GONE
                        localAccount.text = accountType
                        localAccount.visibility = View.VISIBLE
                    }

                    source.publicName.contains("sim2",ignoreCase = false) -> {
                        accountType =  context.getString(R.string.contact_sim2)
                        simnumber.setImageResource(R.drawable.icon_sim_2)
                        checkboxText.visibility = View.GONE
                        localAccount.text = accountType
                        localAccount.visibility = View.VISIBLE
                    }
                    source.publicName.contains("sim",ignoreCase = false) -> {
                        accountType =  context.getString(R.string.contact_sim1)
                        simnumber.setImageResource(R.drawable.icon_sim_1)
                        checkboxText.visibility = View.GONE
                        localAccount.text = accountType
                        localAccount.visibility = View.VISIBLE
                    }

                    // Local storage accounts are matched case-insensitively against the whole
                    // name. The "@gmail" test below is a case-sensitive substring test.
                    AccountTypes.localAccounts.any { it.equals(source.publicName, ignoreCase = true) } -> {
                        accountType =  context.getString(R.string.contact_phone_storage)
                        simnumber.setImageResource(R.drawable.ic_phone_drawable)
                        checkboxText.visibility = View.GONE
                        localAccount.text = accountType
                        localAccount.visibility = View.VISIBLE
                    }
                    // Only Google and other accounts keep checkboxText visible and show the raw
                    // account name in it. The rows above hide it and rely on the label alone.
                    source.publicName.contains("@gmail",ignoreCase = false) -> {
                        accountType =  context.getString(R.string.google)
                        checkboxText.text = source.publicName
                       simnumber.setImageResource(R.drawable.ic_google_drawable)
                        localAccount.text = accountType
                        localAccount.visibility = View.VISIBLE
                    }
                    else -> {
                        accountType =  context.getString(R.string.contact_other_account)
                        checkboxText.text = source.publicName
                        simnumber.setImageResource(R.drawable.ic_other_account)
                              localAccount.text = accountType
                        localAccount.visibility = View.VISIBLE
                    }
                }

                // Exactly one row is marked when the saved name matches a listed source. If the
                // stored source no longer exists, no row is marked.
                val isSelected = source.name == selected
                checkImage.setImageResource(if (isSelected) R.drawable.ic_radio_check_drawable else R.drawable.ic_uncheck_white)

                val typedValue = TypedValue()
                val theme = context.theme
                // Falls back to text_sub_color when the theme does not define colorTitle. A chosen
                // row draws both texts in colorApp.
                val resolved = theme.resolveAttribute(R.attr.colorTitle, typedValue, true)
                val selectedColor = checkImage.context.getColor(R.color.colorApp)
                val defaultColor = checkImage.context.getColor(R.color.text_sub_color)
                val titleColor = if (resolved) typedValue.data else defaultColor
                checkboxText.setTextColor(if (isSelected) selectedColor else defaultColor)
                localAccount.setTextColor(if (isSelected) selectedColor else titleColor)



                // Dismisses before applying, so the reload and the scroll to the top happen with
                // the dialog already closing.
                itemView.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    onSourceSelected(source.name)
                }


                llCheckboxContainer.addView(itemView)
            }

            bottomSheetDialog.setView(bottomSheetView)

            // Full width, content height, shifted 50 px down. The transparent background lets the
            // layout's own shape show.
            val window = bottomSheetDialog.window
            if (window != null) {
                val params = window.attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.y = 50
                window.attributes = params

                window.setBackgroundDrawableResource(android.R.color.transparent)

                val screenWidthDp = context.resources.configuration.screenWidthDp
                // Screens 600 dp or wider get the smaller side padding (_10sdp against _15sdp).
                // Both values are pixel sizes from getDimensionPixelSize.
                val isTablet = screenWidthDp >= 600
                val horizontalMarginDp = if (isTablet) {
                    context.resources.getDimensionPixelSize(R.dimen._10sdp)
                } else {
                    context.resources.getDimensionPixelSize(R.dimen._15sdp)
                }

                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

                val decorView = window.decorView
                decorView.setPadding(horizontalMarginDp, 0, horizontalMarginDp, 0)
            }

            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setCanceledOnTouchOutside(true)

            bottomSheetDialog.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the scroll bar to recheck whether the list can scroll, then to match the list's current
     * position. The order of the two calls is kept as shown.
     */
    private fun refreshScrollBar() {

        customScrollBar?.syncIfScrollable()
        customScrollBar?.syncWithRecyclerView()

    }


    /**
     * Same two calls as refreshScrollBar. It is used from the post that runs once the list has
     * been bound.
     */
    private fun refreshScrollBarState() {

        customScrollBar?.syncIfScrollable()
        customScrollBar?.syncWithRecyclerView()
    }

    /**
     * Asks for confirmation before moving the adapter's selected contacts to the bin. Nothing
     * happens when there is no adapter or no selection.
     */
    private fun confirmMoveToBin() {

        BlockedContactsUtil.logElementClick(requireActivity(), "contact", "movetobin")
        val selectedContacts = contactAdapter?.getSelectedContacts()
        if (selectedContacts.isNullOrEmpty()) return
        val count = selectedContacts.size
        // Picks the singular or plural text by count. Example: 1 gives the "this contact" string,
        // 4 gives the plural string with 4 filled in.
        val message = if (count == 1) {
            getString(R.string.contact_this_contact_will_be_count_moved_to_the_bin, count)
        } else {
            getString(R.string.contact_this_contacts_will_be_count_moved_to_the_bin, count)
        }
        // Confirming sends the list fetched when the dialog opened. Cancelling does nothing, and
        // the selection stays.
        confirmationDialog?.show(
            AlertDialogConfig(
                getString(R.string.contact_move_to_recyclebin_string),
                message,
                getString(R.string.contact_move_to_bin_string),
                getString(R.string.contact_cancel_string),
                R.color.colorApp,
                { getContactViewModel().handleAction(ContactAction.DeleteOptimistic(selectedContacts, preferences)) },
                {
                }
            )
        )
    }


    fun isDeleted(): Boolean = isDeleted

    fun getCustomScrollBar(): CustomContactScrollBar? = customScrollBar

    fun isScrollRunning(): Boolean = isScrollRunning

    fun setScrollRunning(running: Boolean) {
        isScrollRunning = running
    }


    /**
     * Must run before showSourceDialog, which reads the list that is stored here.
     */
    fun setSourcesList(list: List<String>) {
        sourcesList = list
    }

    /**
     * Gives the scroll bar the index of every header row. Example: [Header A, c1, c2, Header B,
     * c3] gives [0, 3]. The refresh is posted so it runs after the list has laid out the new rows.
     */
    private fun updateScrollBarIndices(items: List<ContactListEntry>) {
        val headerPositions = items.withIndex()
            .filter { it.value is HeaderItem }
            .map { it.index }

        customScrollBar?.setHeaderPositions(headerPositions)
        contactsBinding?.contactList?.post {
            refreshScrollBar()
        }
    }

    /**
     * Logs the cancel, then ends selection mode.
     */
    private fun cancelSelection() {
        BlockedContactsUtil.logElementClick(requireActivity(), "contact", "select_cancel")
        contactAdapter?.resetSelection(true)
    }


    /**
     * Ends selection mode without logging. The SelectedAction branch for the close icon uses it.
     */
    fun exitSelection()
    {
        contactAdapter?.resetSelection(true)
    }


    fun getContactAdapter(): ContactListAdapter? = contactAdapter

    /** The injected helper, read before a click is logged (throws while it is not injected). */
    fun prepareAction() {
        constant
    }

    fun getContactViewModel(): ContactViewModel = viewModel




    fun getContactsBinding(): ContactsScreenBinding? = contactsBinding




    /**
     * Fades the scroll bar in one second later, but only while the activity is usable, the binding
     * exists and the bar's alpha is not 0. Example: alpha 0.5 becomes 1 over 100 ms; alpha 0
     * leaves the bar untouched. Any exception is printed.
     */
    fun loadContacts() {
        try {
            if (!activity.isActivityInvalid() && contactsBinding != null && contactsBinding?.scrollBar?.alpha != 0f) {

                // Tied to the view lifecycle, so the pending fade is cancelled if the view is
                // destroyed within that second.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000)
                    fadeInContacts()
                }

            }
        }catch (e:Exception){ e.printStackTrace()}
    }

    /**
     * Also run by the scroll bar's done listener. It does nothing when the bar is already fully
     * opaque, and otherwise shows the bar and animates it to full opacity in 100 ms.
     */
    private fun fadeInContacts() {
        if ( contactsBinding?.scrollBar?.alpha != 1f) {
            contactsBinding?.scrollBar?.visibility = View.VISIBLE
            contactsBinding?.scrollBar?.animate()?.alpha(1f)?.setDuration(100)?.start()
        }
    }

    private fun isSelectionActive(): Boolean = selectionState.active


    /**
     * INVISIBLE keeps the header's space while the selection bar is shown. The host's card is
     * hidden during selection and shown again afterwards.
     */
    private fun setSelectionBarVisible(visible: Boolean) {
        contactsBinding?.let { binding ->
            binding.headerLayout.visibility = if (visible) View.INVISIBLE else View.VISIBLE
            binding.contentLayout.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // Returns early when the host is not MainActivity or has no binding. The fragment's own
        // views above are still updated.
        val main = requireActivity() as? MainActivity ?: return
        val binding = main.mainBinding ?: return
         val bar = binding.card
         val target = if (visible) View.GONE else View.VISIBLE

        // The activity hears about the change only when the card's visibility really changes, so
        // repeated calls with the same value notify it once.
        if (bar.visibility != target) {
            main.setRecentSelectionActive(visible)
            bar.visibility = target
        }
    }



    /**
     * Inflates the layout and looks up each required view. Any missing view sends control past the
     * run block to the exception. Some ids are only checked for presence and are not kept.
     * contactDeleteTextView is passed to the binding even when it is null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val contactBinding = layoutInflater.inflate(R.layout.fragment_contacts, container, false)
        // Id of the required view being looked up; reported if that view is missing
        var missingId = R.id.clMain
        // The labelled block is inline, so the return inside it returns from onCreateView. Falling
        // out of the block means some lookup failed.
        run bind@{
            if (contactBinding.findViewById<ConstraintLayout>(R.id.clMain) == null) return@bind
            missingId = R.id.clToolbar
            val clToolbar = contactBinding.findViewById<RelativeLayout>(R.id.clToolbar) ?: return@bind
            missingId = R.id.closeSelectionImageView
            val closeSelectionImageView = contactBinding.findViewById<ImageView>(R.id.closeSelectionImageView) ?: return@bind
            val contactDeleteTextView = contactBinding.findViewById<TextView>(R.id.contactDeleteTextView)
            missingId = R.id.customScrollBar
            val scrollBarView = contactBinding.findViewById<CustomContactScrollBar>(R.id.customScrollBar) ?: return@bind
            missingId = R.id.cvDeleteBottom
            val cvDeleteBottom = contactBinding.findViewById<FrameLayout>(R.id.cvDeleteBottom) ?: return@bind
            missingId = R.id.divider
            val divider = contactBinding.findViewById<View>(R.id.divider) ?: return@bind
            missingId = R.id.ivCreateContact
            val ivCreateContact = contactBinding.findViewById<ImageView>(R.id.ivCreateContact) ?: return@bind
            missingId = R.id.ivMore
            val ivMore = contactBinding.findViewById<ImageView>(R.id.ivMore) ?: return@bind
            missingId = R.id.ivSearchContact
            val ivSearchContact = contactBinding.findViewById<ImageView>(R.id.ivSearchContact) ?: return@bind
            missingId = R.id.ivSelectAll
            val ivSelectAll = contactBinding.findViewById<ImageView>(R.id.ivSelectAll) ?: return@bind
            missingId = R.id.llDelete
            val llDelete = contactBinding.findViewById<LinearLayout>(R.id.llDelete) ?: return@bind
            missingId = R.id.llNoDataFound
            val llNoDataFound = contactBinding.findViewById<LinearLayout>(R.id.llNoDataFound) ?: return@bind
            missingId = R.id.rlData
            if (contactBinding.findViewById<ConstraintLayout>(R.id.rlData) == null) return@bind
            missingId = R.id.rvContacts
            val rvContacts = contactBinding.findViewById<RecyclerView>(R.id.rvContacts) ?: return@bind
            missingId = R.id.selectAllContainer
            if (contactBinding.findViewById<ConstraintLayout>(R.id.selectAllContainer) == null) return@bind
            missingId = R.id.selectionBar
            val selectionBar = contactBinding.findViewById<ConstraintLayout>(R.id.selectionBar) ?: return@bind
            missingId = R.id.shimmerFrameLayout
            val shimmerFrameLayout = contactBinding.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameLayout) ?: return@bind
            missingId = R.id.topBarrier
            if (contactBinding.findViewById<Barrier>(R.id.topBarrier) == null) return@bind
            missingId = R.id.tvError
            val tvError = contactBinding.findViewById<TextView>(R.id.tvError) ?: return@bind
            missingId = R.id.tvSelectAllLabel
            if (contactBinding.findViewById<TextView>(R.id.tvSelectAllLabel) == null) return@bind
            missingId = R.id.tvSelectionState
            val tvSelectionState = contactBinding.findViewById<TextView>(R.id.tvSelectionState) ?: return@bind

            contactsBinding = ContactsScreenBinding(
                contactBinding as ConstraintLayout,
                clToolbar,
                closeSelectionImageView,
                contactDeleteTextView,
                scrollBarView,
                cvDeleteBottom,
                divider,
                ivCreateContact,
                ivMore,
                ivSearchContact,
                ivSelectAll,
                llDelete,
                llNoDataFound,
                rvContacts,
                selectionBar,
                shimmerFrameLayout,
                tvError,
                tvSelectionState
            )

            // The root was cast to ConstraintLayout for the binding, so the layout's root must be
            // one.
            return contactsBinding!!.root
        }
        // Names the last id that was being checked, which is the view that was not found.
        val resourceName = contactBinding.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Detaches the adapter while the binding still exists, then drops every view reference. Later
     * safe calls then do nothing, and collectors on the view lifecycle have stopped.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        contactsBinding?.contactList?.adapter = null
        contactAdapter = null
        customScrollBar = null
        contactsBinding = null
       }


    /**
     * Wires the handlers, the adapter, the scroll bar and the collectors first. It creates the
     * dialog and reads the source last, then asks the view model for its initial states.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataLoadingAndSetup = false





        // The overflow menu. Each item logs a click and starts another screen; the display item
        // opens the source dialog instead.
        contactsBinding?.iconTwo?.setOnClickListener {
            BlockedContactsUtil.logElementClick(requireActivity(), "contact", "advance_option")
            val popupMenu = PopupMenu(requireActivity(), it)
            val topPadding = resources.getDimensionPixelSize(R.dimen._10sdp)
            val bottomPadding = resources.getDimensionPixelSize(R.dimen._10sdp)
            popupMenu.menuInflater.inflate(R.menu.contact_main_menu, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {

                    R.id.contactManage -> {

                        // This and the split-check item below start the same merge screen with no
                        // extras. Backup, import and export likewise all start
                        // ImportExportActivity with no extras.
                        val intent = Intent(requireActivity(), ContactComposeActivity::class.java)
                        this@ContactsFragment.startActivity(intent)
                        BlockedContactsUtil.logElementClick(requireActivity(), "contact", "manage")
                        true
                    }


                    R.id.contactBackup -> {

                        BlockedContactsUtil.logElementClick(requireActivity(), "contact", "backup")
                        val intent = Intent(requireActivity(), BackupActivity::class.java)
                        this@ContactsFragment.startActivity(intent)
                        true
                    }

                    R.id.contactImport -> {
                        BlockedContactsUtil.logElementClick(requireActivity(), "contact", "import")
                        val intent = Intent(requireActivity(), ImportContactsActivity::class.java)
                        this@ContactsFragment.startActivity(intent)
                        true
                    }


                    R.id.contactExport -> {

                        BlockedContactsUtil.logElementClick(requireActivity(), "contact", "export")
                        val intent = Intent(requireActivity(), ExportContactsActivity::class.java)
                        this@ContactsFragment.startActivity(intent)

                        true
                    }

                    R.id.contactRecylceBin -> {

                        BlockedContactsUtil.logElementClick(
                            requireActivity(),
                            "contact",
                            "openBIN"
                        )
                         val intent = Intent(requireActivity(), RecycleBinComposeActivity::class.java)
                             this@ContactsFragment.startActivity(intent)

                        true
                    }


                    R.id.contactDisplay -> {

                        BlockedContactsUtil.logElementClick(
                            requireActivity(),
                            "contact",
                            "disply_contacts"
                        )
                          // The accounts are collected and stored before the dialog opens, because
                          // showSourceDialog reads sourcesList.
                          val accounts = AccountTypes.collectAccountsForGroupPickerLegacy(requireActivity(),true,)
                        setSourcesList(accounts)

                        showSourceDialog()

                        true
                    }
                    R.id.splitCheck -> {

                        BlockedContactsUtil.logElementClick(requireActivity(), "contact", "openBIN")
                        // selectedSource is set by the end of onViewCreated, so getStats is
                        // requested before the merge screen starts.
                        selectedSource?.let { getContactViewModel().getStats() }
                        val intent = Intent(requireActivity(), ActivitySplitCheck::class.java)
                        this@ContactsFragment.startActivity(intent)

                        true
                    }
                    else -> false
                }
            }

            // The PopupMenu is used only for inflation and is shown through MenuPopupHelper so
            // icons appear. The cast relies on AppCompat's PopupMenu menu being a MenuBuilder.
            val menuHelper = MenuPopupHelper(requireActivity(), popupMenu.menu as MenuBuilder)
            menuHelper.setForceShowIcon(true)
            // Shown under the tapped icon; without an anchor show() throws.
            menuHelper.setAnchorView(it)
            menuHelper.setTouchInterceptor(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // On each touch-down the popup is repositioned with 10sdp top and
                            // bottom padding. Returning false lets the popup still handle the
                            // touch.
                            PopupReflectionHelper.adjustPopupPosition(menuHelper, topPadding, bottomPadding )

                        }
                    }
                    return false
                }
            })

            menuHelper.show()
        }




        contactsBinding?.iconOne?.setOnClickListener {
            BlockedContactsUtil.logElementClick(requireActivity(), "contact", "add_contact")
            // Opens the add-contact screen with the fixed extras it reads: type "android" and zero
            // notification and call log ids.
            val intent = Intent(activity, AddContactActivity::class.java)
            intent.putExtra("fragment_type","android")
            intent.putExtra("notification_id", 0)
            intent.putExtra("calllog_id", 0)
            requireActivity().startActivity(intent)
        }

        contactsBinding?.iconThree?.setOnClickListener{

            BlockedContactsUtil.logElementClick(requireActivity(), "contact", "search_contact")
            val intent = Intent(requireActivity(), CpSearchSingleActivity::class.java)
            // Search key 1 is passed to the search screen as a fixed value.
            intent.putExtra( ConstantsDefaults.SEARCH_KEY, 1)
            startActivity(intent)


        }




        // The selection bar's delete (llDelete, its card and its label) asks to move the selection to the bin.
        contactsBinding?.layoutOne?.setOnClickListener {
            confirmMoveToBin()
        }
        contactsBinding?.contentFrame?.setOnClickListener { confirmMoveToBin() }
        contactsBinding?.titleText?.setOnClickListener { confirmMoveToBin() }



        // The adapter reports row events as untyped actions, and this listener branches on their
        // class. Load events are ignored.
        val adapter = ContactListAdapter()

        adapter.setClickListener(object : LambdaDispatcher {
            override fun onAccept(action: Any) {
                when (action) {
                    is ContactAction.Load -> {
                           }

                    is ContactAction.Selected -> {
                         // In selection mode a tap toggles the contact. Otherwise it opens the
                         // contact's detail screen with flag 2, unless the list is still
                         // scrolling.
                         if (isSelectionActive()) {
                              adapter.toggleSelection(action.contact.id)
                              refreshScrollBar()
                        } else {
                             if (!isScrollRunning) {

                                     BlockedContactsUtil.logElementClick(requireActivity(), "contact", "open_detail")
                                     val intent = Intent(requireActivity(),ContactDetailActivity::class.java).apply {
                                             putExtra("contact_id", action.contact.id)
                                             putExtra("flag_contact", 2)
                                         }

                                         startActivity(intent)
                             }
                        }
                       }

                    is ContactAction.LongPress -> {
                         // A long press starts selection mode with the pressed contact selected.
                         // During selection it does nothing, and taps toggle instead.
                         if (!isSelectionActive()) {
                                     adapter.isSelectionMode = true
                                     adapter.toggleSelection(action.contact.id)
                                     refreshScrollBar()
                          }
                     }

                    is  ContactAction.SelectedAction -> {
                        // Ids of the selection bar's delete, select-all and close views. Any other
                        // id is ignored.
                        when (action.id) {
                            R.id.contactDeleteTextView -> confirmMoveToBin()
                            R.id.ivSelectAll -> selectAll()
                            R.id.closeSelectionImageView  -> exitSelection()
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        })

        contactAdapter = adapter
        // The stored name format applies to the rows; the display options' later changes reach the
        // adapter through the shared view model's events.
        adapter.setNameFormat(preferenceClass.getBoolean("name_format", true))
        // Started in the view's scope, so it ends with the view.
        viewLifecycleOwner.lifecycleScope.launch { SharedContactCollector(this@ContactsFragment) }


        contactsBinding?.apply {

            // The scroll listener below must be in place before any scroll, or isScrollRunning
            // would stay false during a fling.
            contactList.layoutManager = LinearLayoutManager(requireContext())
            contactList.adapter = contactAdapter

            contactList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    isScrollRunning = (newState != RecyclerView.SCROLL_STATE_IDLE)
                }
            })

            // The scroll bar is bound to the list and the adapter just created, and fades itself
            // in when a drag on it ends.
            customScrollBar = scrollBar.apply {

                contactAdapter?.let { adapter ->

                    bind(contactList,adapter)
                }
                setOnDoneScrollListener(object : LambdaDispatcher {
                    override fun onAccept(action: Any) {
                        fadeInContacts()
                    }
                })
            }

            // Posted so the scroll bar is synced after the list's first layout, when its size and
            // range are known.
            contactList.post {
                refreshScrollBarState()
            }
        }



        contactsBinding?.let { binding ->
            binding.iconFour.setOnClickListener { selectAll() }
            with(binding) {
                backIcon.setOnClickListener {
                    cancelSelection()
                }


            }

        }


        // The adapter reports every selection change as a SelectionState, and that drives the
        // selection views through applySelectionState. Other payloads are ignored.
        contactAdapter?.setOnSelectionChangeListener(object : LambdaDispatcher {
             override fun onAccept(action: Any) {

                when(action)
                {
                    is SelectionState -> applySelectionState(action)

                    else->{}
                }


            }
        })


        // Collects the list state for as long as the view exists. Loading leaves the views as they
        // are, and Error only hides the no-data view.
        viewLifecycleOwner.lifecycleScope.launch {
            getContactViewModel().state.collect { state ->

                when(state) {
                    is ContactUiState.Loading -> {

                    }

                    is ContactUiState.Data -> {
                        // Stops handling this state if the view is already gone. The collector
                        // itself keeps running until the view lifecycle ends.
                        val binding = contactsBinding ?: return@collect
                        if (state.mixed.isNotEmpty()) {
                            binding.llNoDataFound.visibility = View.GONE
                            // The callback runs once the new rows are committed, so header indices
                            // match what is shown and the list appears only then.
                            adapter.submitList(state.mixed) {
                                updateScrollBarIndices(state.mixed)
                                binding.contactList.visibility = View.VISIBLE
                            }
                        } else {
                            // An empty Data state only shows the no-data view. The rows and the
                            // list's visibility stay as they were.
                            binding.llNoDataFound.visibility = View.VISIBLE
                        }
                    }

                    is ContactUiState.Error -> {
                        contactsBinding?.llNoDataFound?.visibility =View.GONE
                    }

                    is ContactUiState.Empty -> {
                        // The old rows are cleared and the list hidden, so no stale contacts show.
                        adapter.submitList(emptyList<ContactListEntry>()) {
                            updateScrollBarIndices(emptyList())
                        }
                        // The list is hidden and the no-data view shown right away, without
                        // waiting for the clear to commit.
                        contactsBinding?.contactList?.visibility = View.GONE
                        contactsBinding?.llNoDataFound?.visibility =View.VISIBLE

                    }
                    else->{}
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Shows the list again when a delete fails, succeeds or goes idle. Other delete states
            // leave it as it is.
            getContactViewModel().contactDeleteState.collect { result ->

                when (result) {
                    is DeleteState.Failed,
                    is DeleteState.Idle,
                    is DeleteState.Success -> {
                        contactsBinding?.contactList?.visibility = View.VISIBLE
                    }

                    else -> {}
                }

            }
        }



        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.result.collect { result ->
                launch(Dispatchers.Main) {
                when (result) {
                    is SharedContactViewModel.ActionHelper.Empty -> {


                    }

                    is SharedContactViewModel.ActionHelper.Error -> {

                    }

                    is SharedContactViewModel.ActionHelper.Success -> {
                    }

                }
                }

            }
        }


        // Created only here, so a move-to-bin request before this point shows no dialog.
        confirmationDialog = DialogPresenter(requireContext())

        // The same key and default as the source dialog, so "All" stands for no stored choice.
        selectedSource = preferenceClass.getStringWithDefault("SELECTED_SOURCE", null) ?: "All"
        // Sent on every view creation, in this order, after the collectors above have been
        // launched, so the states they produce reach this view.
        getContactViewModel().handleAction(ContactAction.EmptyState)
        getContactViewModel().handleAction(ContactAction.IdleState)


        }

    companion object {
        // Entry points of the fragment's Java and Kotlin helpers (ContactCallback, ContactTabAction).

        @JvmStatic
        fun applySource(fragment: ContactsFragment, source: String) = fragment.applySource(source)

        /**
         * Lets helpers push a selection state into the views without going through the adapter's
         * listener.
         */
        @JvmStatic
        fun onSelectionStateChanged(fragment: ContactsFragment, state: SelectionState) = fragment.applySelectionState(state)

        @JvmStatic
        fun showSourceDialog(fragment: ContactsFragment) = fragment.showSourceDialog()

        @JvmStatic
        fun updateScrollBarIndices(fragment: ContactsFragment, items: List<ContactListEntry>) = fragment.updateScrollBarIndices(items)

        /**
         * Forwards to the flag, which stays false unless something outside this class changes it.
         */
        @JvmStatic
        fun isDeleted(fragment: ContactsFragment): Boolean = fragment.isDeleted()

        @JvmStatic
        fun isScrollRunning(fragment: ContactsFragment): Boolean = fragment.isScrollRunning()

        @JvmStatic
        fun getCustomScrollBar(fragment: ContactsFragment): CustomContactScrollBar? = fragment.getCustomScrollBar()

        @JvmStatic
        fun setSourcesList(fragment: ContactsFragment, list: List<String>) = fragment.setSourcesList(list)
    }
}

/** The blocked-number helper, as ContactStateCollector passes it to the adapter. */
fun ContactsFragment.getConstant(): BlockedContactsUtil = constant

/** The shared view model under the name the display-option collectors use. */
val ContactsFragment.sharedContactViewModel: SharedContactViewModel
    get() = sharedViewModel
