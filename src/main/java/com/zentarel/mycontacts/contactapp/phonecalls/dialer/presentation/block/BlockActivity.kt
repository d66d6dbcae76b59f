/*
 * Shows the user's blocked numbers in a list and lets them add a number through a dialog or a
 * contact picker, or unblock one after a confirmation. onCreate binds the views by hand, wires the
 * adapter, back handling and add dialog once per instance, then starts collecting the view model's
 * uiState into onBlockStateChanged before asking for the first load. onResume asks again, choosing
 * a full or default reload from hasLoadedData and the adapter's current list. Java callbacks reach
 * the private actions only through the companion's static entry points, and onDestroy tears down
 * dialogs, the back callback and the adapter in turn.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactListBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.AddBlockNumberDialog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.AlreadyBlocked
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.BlockButtonClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.BlockCallback
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.BlockFunction2
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.BlockedSuccessfully
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.BlockedContactsAdapter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.DefaultContactsDispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.EmptyContactsDispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.Error
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.MainContactsDispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.Success
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.UnblockNumber
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.UnblockedSuccessfully
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockscreen.InitialBlockUiState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.TaskRunner
import androidx.activity.result.ActivityResult
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.BlockDisplayModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.AlertDialogConfig
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.DialogPresenter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SelectContactActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.disableAndRun
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt fills the injected field during super.onCreate, so nothing may read it before that call
 * returns.
 */
@AndroidEntryPoint
class BlockActivity : Hilt_BlockActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so it outlives configuration
     * changes while the fields below do not.
     */
    private val viewModel: BlockViewModel by viewModels()
    /** The view model, for the block screen's Java callbacks (BlockFunction2) and observeBlockStateCoroutine. */
    val blockViewModel: BlockViewModel
        get() = viewModel
    /**
     * Null before binding in onCreate and again after onDestroy; every access goes through ?. so
     * late callbacks on a destroyed screen do nothing.
     */
    private var binding: ContactListBinding? = null
    private var blockAdapter: BlockedContactsAdapter? = null
    /**
     * Guards the one-time wiring in onCreate; onDestroy resets it to false.
     */
    private var isInitialized = false
    @Inject
    lateinit var constant: BlockedContactsUtil

    /**
     * Built once in onCreate; handleResult forwards the contact picker's data to it, and it is
     * nulled in onDestroy so later results are dropped.
     */
    private var addBlockNumberDialog: AddBlockNumberDialog? = null
    /**
     * Cleared on the first Success, so the interstitial is attempted at most once per activity
     * instance.
     */
    private var isAds: Boolean = true

    private var confirmationDialog: DialogPresenter? = null
    private var currentDialog: Dialog? = null
    /**
     * Becomes true after a Success or Error state; until then Initial states may switch the list
     * visible and onResume may request the empty-list load.
     */
    private var hasLoadedData: Boolean = false

    private var backPressedCallback: OnBackPressedCallback? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning here leaves binding null and isInitialized false, so no views, adapter or
        // collector exist for this instance.
        if (AppHelpers.redirectToSetupIfNeeded(this)) return

        // Inflated without a parent; setContentView below attaches the root.
        val view = layoutInflater.inflate(R.layout.activity_block, null, false)
        // Binds every required child view; the id of the first missing one is reported.
        var missingId = 0
        // Views that are only looked up and not kept, such as the toolbar and bottom layout, still
        // make the binding fail when absent.
        val inflated: ContactListBinding = run {
            missingId = R.id.addBlockImageView
            val addBlockImageView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.backImageview
            val backImageView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.blockConstraintLayout
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run null
            missingId = R.id.blockRecyclerView
            val blockRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run null
            missingId = R.id.blockToolBar
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run null
            missingId = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            missingId = R.id.ltNativeSmall
            val nativeSmallView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            // Binds the ad child view so the Success branch can hand it to the interstitial call.
            val nativeAdBinding = AdLayoutBinding.bind(nativeSmallView)
            missingId = R.id.noBlockFoundTextView
            val noBlockFoundLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run null
            missingId = R.id.rlBottom
            ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run null
            missingId = R.id.toolbarTitle
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here.
            ContactListBinding(
                view as ConstraintLayout,
                addBlockImageView,
                backImageView,
                blockRecyclerView,
                divider,
                nativeAdBinding,
                noBlockFoundLayout,
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        binding = inflated
        setContentView(inflated.rootView)
        confirmationDialog = DialogPresenter(this)



        // On a new instance the field is always false, so this block runs once per onCreate that
        // gets past the setup check.
        if (!isInitialized) {
            blockAdapter = BlockedContactsAdapter(this, BlockCallback(this, 0))
            binding?.recyclerView?.apply {
                layoutManager = LinearLayoutManager(this@BlockActivity)
                adapter = blockAdapter
                // Fixed size means adapter updates do not trigger a relayout of the RecyclerView
                // itself; up to 20 off-screen item views are kept for reuse.
                setHasFixedSize(true)
                setItemViewCacheSize(20)
            }

            // Started before the first dispatch below; it runs until the lifecycle is destroyed,
            // including while the screen is stopped, and hands every emission to
            // onBlockStateChanged.
            lifecycleScope.launch { viewModel.uiState.collect { onBlockStateChanged(it) } }
            binding?.iconEnd?.setOnClickListener { onBackClick() }
            // The dialog opens only once the app is the default phone app (action 1 asks for it).
            binding?.iconStart?.setOnClickListener(BlockButtonClickListener(this, 1))
            // Enabled from the start and tied to this lifecycle, so the dispatcher drops it on
            // destroy even without the explicit remove in onDestroy.
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
            onBackPressedDispatcher.addCallback(this, callback)
            backPressedCallback = callback
            // Passes the injected helper, which is already set because injection happened in
            // super.onCreate.
            addBlockNumberDialog = AddBlockNumberDialog(
                this@BlockActivity,
                constant,
                BlockFunction2(this@BlockActivity, 0),
                TaskRunner(this@BlockActivity, 17),
            )
            isInitialized = true
        }
        // First load request; onResume follows right away and dispatches again, so a fresh start
        // issues two loads.
        viewModel.dispatch(EmptyContactsDispatcher.INSTANCE)
        // Records the screen view once per successful onCreate.
        BlockedContactsUtil.logViewWithParent(this)
    }

    /**
     * Dialogs and the back callback are released first, then the adapter is emptied and detached
     * before the references are dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentDialog?.dismiss()
        currentDialog = null
        addBlockNumberDialog?.dismissDialog()
        addBlockNumberDialog = null
        backPressedCallback?.remove()
        backPressedCallback = null


        blockAdapter?.submitList(emptyList<BlockDisplayModel>())
        binding?.recyclerView?.adapter = null
        blockAdapter = null
        binding = null
        hasLoadedData = false
        isInitialized = false

        // Dismissed only when showing.
        if (confirmationDialog?.isShowing == true) {
            confirmationDialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        if (AppHelpers.redirectToSetupIfNeeded(this)) return

        // On first resume hasLoadedData is false and the list is empty, so the empty-list load
        // runs; after a Success with 3 items hasLoadedData is true and the default load runs; a
        // null adapter makes the comparison false and also picks the default load.
        val needsRefresh = !hasLoadedData && blockAdapter?.currentList?.isEmpty() == true
        if (needsRefresh) {
            viewModel.dispatch(EmptyContactsDispatcher.INSTANCE)
        } else {
            viewModel.dispatch(DefaultContactsDispatcher.INSTANCE)
        }
    }



    /**
     * State is typed Any; types not matched below are ignored. Initial states switch visibility
     * only before the first load so they cannot hide an empty-state view shown later.
     */
    internal fun onBlockStateChanged(state: Any) {
        when (state) {
            is InitialBlockUiState, is MainContactsDispatcher -> {
                if (!hasLoadedData) {
                    binding?.apply {
                        recyclerView.visibility = View.VISIBLE
                        container.visibility = View.GONE
                    }
                }
            }

            is Success -> {
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.container?.visibility = View.GONE

                // The flag flips before the call, so the ad is not retried on later Success states
                // even if showing it fails.
                if (isAds) {
                    isAds = false
                    binding?.let { AdsUtils.showInterstitialAd(this, it.adLayout) }
                }

                // An empty block list goes to the empty state instead of the adapter, so the
                // adapter keeps its previous items.
                val list = state.blocks
                if (list.isNotEmpty()) {
                    binding?.container?.visibility = View.GONE
                    binding?.recyclerView?.visibility = View.VISIBLE
                    // toList on a non-empty list builds a new list, so later changes to
                    // state.blocks do not reach the submitted list.
                    blockAdapter?.submitList(list.toList())
                } else {
                    showEmptyState()
                }
                // Set even for an empty result, so a later Initial state leaves the empty-state
                // view in place.
                hasLoadedData = true
            }

            is Error -> {
                // A failed load shows the message, then the empty-state view, and counts as
                // loaded.
                Toast.makeText(this, state.message, Toast.LENGTH_LONG).show()
                showEmptyState()
                hasLoadedData = true
            }

            is AlreadyBlocked -> {
                val message = if (state.contactName == getString(R.string.contact_unknown_string)) {
                    getString(R.string.contact_number_already_blocked_string)
                } else {
                    getString(R.string.contact_number_already_blocked_string)
                }
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }

            is BlockedSuccessfully -> {
                val message = if (state.contactName == getString(R.string.contact_unknown_string)) {
                    getString(R.string.contact_block_successfully_string)
                } else {
                    getString(R.string.contact_block_successfully_string)
                }
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }

            is UnblockedSuccessfully -> {
                // Only a toast; the list itself changes through a following Success state, if the
                // view model emits one.
                Toast.makeText(this, getString(R.string.contact_unblock_successfully), Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Swaps the list for the empty-state container; both stay untouched when binding is null.
     */
    private fun showEmptyState() {
        binding?.recyclerView?.visibility = View.GONE
        binding?.container?.visibility = View.VISIBLE
    }

    companion object {
        private const val REQUEST_SELECT_CONTACTS = 1001
        const val INITIAL_STATE = 0

        // Entry points for the block screen's Java callbacks (BlockCallback, BlockButtonClickListener,
        // TaskRunner case 17, Dispatcher case 14).
        @JvmStatic
        fun showUnblockConfirmation(activity: BlockActivity, blockDisplayModel: BlockDisplayModel) =
            activity.showUnblockConfirmation(blockDisplayModel)

        /**
         * A false isAllowed makes this a no-op.
         */
        @JvmStatic
        fun showAddNumberDialog(activity: BlockActivity, isAllowed: Boolean) = activity.showAddNumberDialog(isAllowed)

        /**
         * Always allowed, so it opens the add dialog directly.
         */
        @JvmStatic
        fun onAddClick(activity: BlockActivity) = activity.showAddNumberDialog(true)

        /**
         * Opens the contact picker whose result returns through handleResult.
         */
        @JvmStatic
        fun startSelectContactsActivity(activity: BlockActivity) = activity.requestSelectContacts()

        /**
         * A cancelled picker or a result without data is ignored, as is any result arriving after
         * onDestroy nulled the dialog.
         */
        @JvmStatic
        fun handleResult(activity: BlockActivity, result: ActivityResult) {
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                result.data?.let { data -> activity.addBlockNumberDialog?.handleContactsResult(data) }
            }
        }
    }


    /**
     * Logs the click, applies disableAndRun to the add icon and shows the dialog; the ?. calls
     * skip both when binding or the dialog is gone.
     */
    private fun showAddNumberDialog(isAllowed: Boolean) {
        if (isAllowed) {
            BlockedContactsUtil.logItemClick(this, "block_number", "addnumber")
            (binding?.iconStart).disableAndRun()
            addBlockNumberDialog?.showDialog()
        }
    }



    /** Back through BackPressHandler kind 5: closes the list, as this screen's own back callback does. */
    fun onBlockBack() {
        // Same effect as the back callback registered in onCreate.
        finish()
    }

    /**
     * Goes through the dispatcher so the registered callback handles it exactly as a system back
     * press does.
     */
    private fun onBackClick() {
        (binding?.iconEnd).disableAndRun()
        onBackPressedDispatcher.onBackPressed()
    }


    /**
     * Only the positive button acts, dispatching UnblockNumber with the row's phone number;
     * cancelling runs an empty lambda and leaves the block in place.
     */
    private fun showUnblockConfirmation(blockDisplayModel: BlockDisplayModel) {
        val cfg = AlertDialogConfig(
            getString(R.string.contact_unblock_contact_string),
            getString(R.string.contact_you_will_now_receive_calls_from_this_contact_again_string),
            getString(R.string.contact_menu_unblock_string),
            getString(R.string.contact_cancel_string),
            R.color.colorApp,
            {
                viewModel.dispatch(UnblockNumber(blockDisplayModel.phoneNumber))
            },
            {},
        )
        confirmationDialog?.show(cfg)
    }

    /**
     * Registered in a property initializer, which runs at construction before the activity starts,
     * as the activity result API requires.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleResult(this, result)
    }
    /**
     * The extra marks the picker as opened from this screen; launching through startForResult
     * routes its result to handleResult.
     */
    private fun requestSelectContacts() {
        val intent = Intent(this, SelectContactActivity::class.java)
        intent.putExtra("from_block_activity", true)
        AdsUtils.launchIntentWithAd(this, startForResult, intent)
    }


    /** The injected helper, read before an action is logged (throws while it is not injected). */
    fun prepareAction() {
        constant
    }
}
