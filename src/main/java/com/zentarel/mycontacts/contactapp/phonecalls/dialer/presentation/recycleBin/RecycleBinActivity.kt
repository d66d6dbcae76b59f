/*
 * Shows the entries held by RecycleBinViewModel in a list and lets the user select them, restore
 * them, or delete them for good, each after a confirmation dialog. Data comes in on two flows: the
 * item list updates the adapter, counters, empty state and selection header, and the progress flow
 * updates whichever progress dialog is open. User actions run in a fixed order: confirm, then open
 * a progress dialog, then send an event to the view model, then leave selection mode. The flag
 * isSelectionMode, the item counters and the dialog references are shared between these paths.
 * Static wrappers in the companion let callers outside the class start the same actions.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin

import android.app.Dialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.HomeBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.DeleteConfirmationDialog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.DeleteMultiple
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.DialogConfig
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.RecycleBinAdapter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.RecycleBinClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.Restore
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.RestoreMultiple
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.SelectAll
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ProgressDialog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.RestoreProgressDialog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects this activity through the generated Hilt_RecycleBinActivity base class.
 */
@AndroidEntryPoint
class RecycleBinActivity() : Hilt_RecycleBinActivity() {

    /**
     * Nullable so onDestroy can release the views; every later access goes through ?. and becomes
     * a no-op once it is cleared or when onCreate returned early.
     */
    private var binding: HomeBinding? = null
    /**
     * Only disableAds and isAdsEnabled touch this flag in this class.
     */
    private var isAds = true
    private var adapter: RecycleBinAdapter? = null
    /**
     * One dialog instance is reused for restore, permanent delete and empty-bin confirmations;
     * each call passes its own DialogConfig.
     */
    private var restoreConfirmationDialog: DeleteConfirmationDialog? = null
    private var progressDialog: Dialog? = null


    /**
     * Decides whether a back press first leaves selection mode, and is passed to the adapter on
     * every list emission.
     */
    private var isSelectionMode = false

    val viewModel: RecycleBinViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the setup redirect happens, the method returns before the binding exists, so no
        // views, adapter or collectors are set up.
        if (AppHelpers.redirectToSetupIfNeeded(this)) return

        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        restoreConfirmationDialog = DeleteConfirmationDialog(this)

        BlockedContactsUtil.screenName(this)



        // The onItemClick lambda refreshes the header counts, and a long press enters selection
        // mode with that entry preselected.
        adapter = RecycleBinAdapter(
            context = this,
            onItemClick = { _ -> updateSelectionTitle() },
            onItemLongClick = { contact ->
                enterSelectionMode(contact)
            },
            onSelectionChanged = { _ -> },
            onRestoreClick = { contact ->
                showRestoreContactConfirmation(contact)
            },
            onDeleteClick = { contact ->
                permanentDeleteSelected()
            }
        )

        binding?.recyclerViewRecycleBin?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerViewRecycleBin?.adapter = adapter

        // The collector is tied to the activity's lifecycle scope, so each new list re-renders the
        // screen until the activity is destroyed.
        lifecycleScope.launch {
            viewModel.recycleBinItems.collect { items ->
                totalItemCount = items.size
                allItems = items
                // Submitting with the current mode keeps rows in selection style when the list
                // changes mid-selection.
                adapter?.submitItems(items, isSelectionMode)
                // The rows' days-left labels and the switch follow the stored auto-delete setting.
                adapter?.updateContacts(items, viewModel.isAutoDeleteEnabled)
                updateAutoDeleteToggle(viewModel.isAutoDeleteEnabled)
                // The empty-state widgets and the list are shown and hidden together, and the
                // empty-data text view uses the opposite flag.
                setEmptyStateVisible(items.isEmpty())
                setEmptyDataTextVisible(items.isNotEmpty())
                // Runs on every non-empty emission, so each list change requests the ad again.
                if (items.isNotEmpty()) {
                    showNativeAd()
                }
                updateSelectionTitle()
            }
        }

        // The same progress values go to both dialogs; each one stays null until a delete or
        // restore first creates it.
        lifecycleScope.launch {
            viewModel.progress.collect { progress ->
                deleteProgressDialog?.updateProgress(progress.current, progress.total, progress.percent)
                restoreProgressDialog?.updateProgress(progress.current, progress.total, progress.percent)
            }
        }

        // Each view gets a RecycleBinClickListener built with this activity and a numeric code;
        // the listener interprets the code.
        binding?.closeSelectionImageView?.setOnClickListener(RecycleBinClickListener(this@RecycleBinActivity,0))

        // The callback is registered with this activity as lifecycle owner, so it is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this@RecycleBinActivity,23))


        binding?.ivBack?.setOnClickListener(RecycleBinClickListener(this@RecycleBinActivity,3))
        binding?.switchAutoDeleteContainer?.setOnClickListener(RecycleBinClickListener(this@RecycleBinActivity,4))
        binding?.ivSelectAll?.setOnClickListener(RecycleBinClickListener(this@RecycleBinActivity,5))
        binding?.selectAllContainer?.setOnClickListener(RecycleBinClickListener(this@RecycleBinActivity,6))

        binding?.btnRestore?.setOnClickListener(RecycleBinClickListener(this@RecycleBinActivity,7))
        binding?.btnPermanentDelete?.setOnClickListener(RecycleBinClickListener(this@RecycleBinActivity,8))

        binding?.tvSelectAll?.setOnClickListener(RecycleBinClickListener(this@RecycleBinActivity,9))
        binding?.tvRestoreSelected?.setOnClickListener(RecycleBinClickListener(this@RecycleBinActivity,10))

        binding?.tvDeleteSelected?.setOnClickListener(RecycleBinClickListener(this@RecycleBinActivity,1))
        binding?.tvEmptyDataTextView?.setOnClickListener(RecycleBinClickListener(this@RecycleBinActivity,2))

        // Sent once per creation, after all listeners are wired.
        viewModel.onEvent(SelectAll.INSTANCE)

    }


    /**
     * Declared below onCreate, but property initializers run at construction, so it is 0 before
     * the first emission.
     */
    private var totalItemCount = 0

    /**
     * Entries of the last list emission; used when emptying the bin.
     */
    private var allItems: List<RecycleBinEntity> = emptyList()


    /**
     * The header and the selection bar are always shown as opposites.
     */
    fun setSelectionBarVisible(visible: Boolean) {
        binding?.headerLayout?.isVisible = !visible
        binding?.selectionBar?.isVisible = visible
    }




    /**
     * Both text views show the adapter's current selected count; this runs after every selection,
     * mode or list change.
     */
    fun updateSelectionTitle() {
        val selected = adapter?.getSelectedCount()
        binding?.tvSelectionState?.text = "${selected.toString()}" + " " + getString(R.string.contact_item_selected_string)
        binding?.tvSelectedCount?.text="${selected.toString()} selected"


        // A zero total never counts as all selected, so an empty bin shows the unchecked icon.
        val isAllSelected =
            selected == totalItemCount && totalItemCount > 0
        // A null count (no adapter) is treated as 0, which hides the bottom bar.
        val isSelecting = (selected ?: 0) > 0

        binding?.ivSelectAll?.setImageResource(
            if (isSelecting && isAllSelected)
                R.drawable.contact_select_block_contact_drawable
            else
                R.drawable.ic_uncheck_white
        )

        // The select-all icon stays disabled while the bin is empty.
        binding?.ivSelectAll?.isEnabled = totalItemCount > 0
        binding?.cvBottom?.isVisible = isSelecting


        // Compares against the adapter's own item count rather than totalItemCount: 3 of 3
        // selected shows the deselect-all label, 0 of 0 shows select-all.
        binding?.tvSelectAll?.text =
            if (selected == adapter?.getItemCount() && (adapter?.getItemCount() ?: 0) > 0) {
                getString(R.string.contact_deselect_all_string)
            } else {
                getString(R.string.contact_select_all_string)
            }


    }







    /**
     * Used with items.isEmpty(), so the list view is hidden exactly when the bin has no entries.
     */
    private fun setEmptyStateVisible(visible: Boolean) {
        binding?.tvEmptyState?.isVisible  = visible
        binding?.emptyDataImageView?.isVisible = visible
        binding?.recyclerViewRecycleBin?.isVisible   = !visible
    }

    private fun setEmptyDataTextVisible(visible: Boolean) {
        binding?.tvEmptyDataTextView?.isVisible = visible
    }

    /**
     * Returns early after onDestroy has cleared the binding.
     */
    private fun showNativeAd() {
        val currentBinding = binding ?: return
        AdsUtils.showInterstitialAd(this, currentBinding.ltNativeSmall)
    }


    fun disableAds() { isAds = false }

    fun isAdsEnabled(): Boolean = isAds


    /**
     * Sets the flag before telling the adapter, so a list emission that arrives in between already
     * submits in selection mode.
     */
    fun enterSelectionMode(firstSelected: RecycleBinEntity) {
        isSelectionMode = true
        adapter?.setSelectionMode(true, firstSelected)
        setSelectionBarVisible(true)
        updateSelectionTitle()
    }


    /**
     * The click is logged before the check, so it is recorded even when nothing is selected; with
     * no adapter it returns without a dialog.
     */
    fun permanentDeleteSelected() {
        BlockedContactsUtil.logClickAction(this, "permanent_delete")
        val selected = adapter?.getSelectedItems() ?: return
        if (selected.isNotEmpty()) {
            showPermanentDeleteConfirmation(selected)
        }
    }

    /**
     * Same shape as permanentDeleteSelected, but the selected entries lead to the restore
     * confirmation.
     */
    fun restoreSelected() {
        BlockedContactsUtil.logClickAction(this, "restore")
        val selected = adapter?.getSelectedItems() ?: return
        if (selected.isNotEmpty()) {
              showRestoreConfirmation(selected)
        }
    }

    /**
     * With 0 of 0 items the counts match, so deselectAll runs; otherwise a partial selection
     * becomes a full one.
     */
    fun toggleSelectAll() {
        if (adapter?.getSelectedCount() == adapter?.getItemCount()) {
            adapter?.deselectAll()
        } else {
            adapter?.selectAll()
        }
        updateSelectionTitle()
    }

    /**
     * While selecting, a back press only leaves selection mode; otherwise it is passed on to the
     * dispatcher.
     */
    fun handleBackPressed() {
        if (isSelectionMode) {
            exitSelectionMode()
            return
        }
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The first lambda restores the given entry and the second does nothing.
     */
    fun showRestoreContactConfirmation(contact: RecycleBinEntity) {
         val config =     DialogConfig(
            getString(R.string.contact_restore_contact_string),
            getString(R.string.contact_this_contact_will_be_restored_string),
            getString(R.string.contact_restore_string),
            getString(R.string.contact_cancel_string),
            R.color.colorApp,
            R.color.colorTitle,
            { restoreSingleContact(contact)
                                                  },

            { },
        )
        restoreConfirmationDialog?.show(config)
    }


    /**
     * Same texts as the single-entry dialog, but confirming restores the whole list in one event.
     */
    fun showRestoreConfirmation(contacts: List<RecycleBinEntity>) {
        val config =     DialogConfig(
            getString(R.string.contact_restore_contact_string),
            getString(R.string.contact_this_contact_will_be_restored_string),
            getString(R.string.contact_restore_string),
            getString(R.string.contact_cancel_string),
            R.color.colorApp,
            R.color.colorTitle,
            {
                restoreContacts(contacts)

                        },
            { },
        )
        restoreConfirmationDialog?.show(config)

    }






    /**
     * Confirming deletes every entry of the last list emission; with an empty list it does nothing.
     */
    fun showEmptyRecycleBinConfirmation() {
        BlockedContactsUtil.logClickAction(this, "empty")
               // Uses the delete colors for both color arguments, like the permanent-delete
               // dialog.
               val config = DialogConfig(
            getString(R.string.contact_emtpy_recyclebin_string),
            getString(R.string.contact_this_all_contacts_will_be_removed_from_device_string),
            getString(R.string.contact_empty_string),
            getString(R.string.contact_cancel_string),
            R.color.contact_delete_text_color,
            R.color.contact_delete_text_color,
            {
                val allDeleted = allItems
                if (allDeleted.isNotEmpty()) {
                    deleteContacts(allDeleted)
                }
            },
            { },
        )
        restoreConfirmationDialog?.show(config)
    }

    /**
     * Despite the name, this takes the adapter's selected entries, not every entry in the bin.
     */
    fun confirmRestoreAll() {
        val selectedDeleted = adapter?.getSelectedItems()
        if (selectedDeleted?.isNotEmpty() == true) {
                 showRestoreConfirmation(selectedDeleted)
        }
    }

    /**
     * Also limited to the selected entries; a null adapter or an empty selection shows no dialog.
     */
    fun confirmPermanentDeleteAll() {
        val allDeleted = adapter?.getSelectedItems()
        if (allDeleted?.isNotEmpty() == true) {
                showPermanentDeleteConfirmation(allDeleted)
        }
    }




    /**
     * The contact list is captured in the lambda when the dialog opens, so later selection changes
     * do not affect what gets deleted.
     */
    fun showPermanentDeleteConfirmation(contacts: List<RecycleBinEntity>) {
        val config =       DialogConfig(
            getString(R.string.permanent_delete),
            getString(R.string.this_contact_will_be_permanently_removed_from_your_device_string),
            getString(R.string.contact_delete),
            getString(R.string.contact_cancel_string),
            R.color.contact_delete_text_color,
            R.color.contact_delete_text_color,
            { deleteContacts(contacts) },
            { },
        )
        restoreConfirmationDialog?.show(config)
    }




    private var deleteProgressDialog: ProgressDialog? = null
    private var restoreProgressDialog: RestoreProgressDialog? = null
    /**
     * A new progress dialog replaces the reference on each call, and the progress collector then
     * updates that instance.
     */
    fun deleteContacts(selected: List<RecycleBinEntity>) {
            deleteProgressDialog = ProgressDialog(this)
        deleteProgressDialog?.setTitleText(getString(R.string.contact_deleting_contact_string))
        // Starts at 0 of N before the view model reports anything, for example 0 of 5 at 0
        // percent.
        deleteProgressDialog?.updateProgress(0, selected.size, 0)
        deleteProgressDialog?.show()
        viewModel.onEvent(DeleteMultiple(selected.map { it.id }))
        // Selection is cleared right after the event is sent, without waiting for the delete to
        // finish.
        exitSelectionMode()
    }

    /**
     * Mirrors deleteContacts with the restore dialog, and the full entities are passed rather than
     * their ids.
     */
    fun restoreContacts(selected: List<RecycleBinEntity>) {
                  restoreProgressDialog = RestoreProgressDialog(this)
        restoreProgressDialog?.setTitle(getString(R.string.contact_restore_string))
        restoreProgressDialog?.updateProgress(0, selected.size, 0)
        restoreProgressDialog?.show()
        viewModel.onEvent(RestoreMultiple(selected))
        exitSelectionMode()
    }

    /**
     * The total is always 1 here, since the list holds one contact.
     */
    fun restoreSingleContact(contact: RecycleBinEntity) {
                restoreProgressDialog = RestoreProgressDialog(this)
        restoreProgressDialog?.setTitle(getString(R.string.contact_restoring_contact_string))
        restoreProgressDialog?.updateProgress(
            0,
            listOf(contact).size,
            0
        )
        restoreProgressDialog?.show()
        viewModel.onEvent(Restore(contact))
        exitSelectionMode()
    }

    /**
     * Resets the flag, the adapter, the bars and the header in one step, and is shared by back
     * handling and every completed action.
     */
    fun exitSelectionMode() {
        isSelectionMode = false
        adapter?.setSelectionMode(false, null)
        setSelectionBarVisible(false)
        updateSelectionTitle()
    }

    /**
     * Uses the emitted item count instead of the adapter's: 5 of 5 selected clears the selection,
     * while an empty bin calls selectAll.
     */
    fun updateSelectAllState() {
        val selectedSize = adapter?.getSelectedItems()?.size
        if (selectedSize == totalItemCount && totalItemCount > 0) {
          adapter?.deselectAll()
        } else {
            adapter?.selectAll()
        }
        updateSelectionTitle()
    }

    /**
     * The adapter is emptied and detached before the binding is dropped, so the RecyclerView holds
     * no rows or adapter after destruction.
     */
    override fun onDestroy() {
        adapter?.submitItems(emptyList(), false)
        binding?.recyclerViewRecycleBin?.adapter = null
        binding = null
        super.onDestroy()
    }

    /**
     * The result is ignored here, so a redirect on resume leaves this activity's state unchanged.
     */
    override fun onResume() {
        super.onResume()
        AppHelpers.redirectToSetupIfNeeded(this)
    }



    /** Leaves selection mode (the back press's first step while selecting). */
    fun clearSelection() = exitSelectionMode()

    /**
     * Lets code outside the class reach the current dialogs; each getter returns null until its
     * first delete or restore.
     */
    fun getRestoreProgressDialog(): RestoreProgressDialog? = restoreProgressDialog

    fun getDeleteProgressDialog(): ProgressDialog? = deleteProgressDialog

    /**
     * Called on each list emission with the view model's current auto-delete value.
     */
    fun updateAutoDeleteToggle(enabled: Boolean) {
        binding?.switchAutoDelete?.setImageResource(
            if (enabled)
                R.drawable.contact_toggle_on_drawable
            else
                R.drawable.contact_toggle_off_drawable
        )
    }


    companion object{

         const val DEFAULT_POSITION = 0

        /**
         * Reads the private flag on behalf of callers outside the class.
         */
        @JvmStatic
        fun isSelectionMode(activity: RecycleBinActivity): Boolean = activity.isSelectionMode

        /** The close-selection icon: leaves selection mode, or goes back when not selecting. */
        @JvmStatic
        fun handleBack(activity: RecycleBinActivity) = activity.handleBackPressed()

        /** The restore confirmation's positive action for one entry. */
        @JvmStatic
        fun handleEntity(activity: RecycleBinActivity, entry: RecycleBinEntity) = activity.restoreSingleContact(entry)

        /**
         * Like the other wrappers below, this adds no logic beyond the instance method it calls.
         */
        @JvmStatic
        fun confirmPermanentDeleteAll(activity: RecycleBinActivity) = activity.confirmPermanentDeleteAll()

        @JvmStatic
        fun showEmptyRecycleBinConfirmation(activity: RecycleBinActivity) = activity.showEmptyRecycleBinConfirmation()

        @JvmStatic
        fun restoreSelected(activity: RecycleBinActivity) = activity.restoreSelected()

        @JvmStatic
        fun permanentDeleteSelected(activity: RecycleBinActivity) = activity.permanentDeleteSelected()

        @JvmStatic
        fun toggleSelectAll(activity: RecycleBinActivity) = activity.toggleSelectAll()

        @JvmStatic
        fun confirmRestoreAll(activity: RecycleBinActivity) = activity.confirmRestoreAll()
    }
}
