/*
 * Lets the user pick one contact from a searchable list and returns it to the caller as the
 * activity result. onCreate binds the views by hand, wires the adapter, search watcher and done
 * button, collects viewModel.contacts into the adapter, and then asks for the first load. Tapping
 * a contact toggles selectedContact, which drives both the adapter highlight and the done button's
 * visibility. The done button, or the confirm button of the block dialog, calls
 * setResultAndFinish, which packs the selection and echoes any speed-dial number. onDestroy
 * detaches the watcher, back callback and adapter and then drops the references, so later calls
 * that go through binding do nothing.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import androidx.viewbinding.ViewBindings
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation.applyInsets
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ShimmerSearchBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.AlertDialogConfig
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.DialogPresenter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactSectionAdapter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.InputFocusClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.LoadRequest
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.SearchRequest
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.ContactInfo
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectContactActivity : Hilt_SelectContactActivity() {

    val viewModel: ContactViewModel by viewModels()

    /**
     * Hilt fills this during super.onCreate, so it can only be read from onCreate onward.
     */
    @Inject
    lateinit var constant: BlockedContactsUtil


    /**
     * Null until onCreate finishes binding and null again after onDestroy; every use goes through
     * ?., so calls outside that window are no-ops.
     */
    private var binding: ShimmerSearchBinding? = null

    private var confirmationDialog: DialogPresenter? = null

    private var preferenceClass: PhoneCallPrefs? = null

    private var backPressedCallback: OnBackPressedCallback? = null

    private var textWatcher: TextWatcher? = null

    var contactAdapter: ContactSectionAdapter? = null

    /**
     * The single picked contact. Null means nothing is selected: the done button is hidden and
     * setResultAndFinish returns an empty list.
     */
    private var selectedContact: ContactEntity? = null

    private var hasInitialDataLoaded = false

    private var isFromBlockActivity = false

    /**
     * Starts true; onResume calls hideKeyboard only after disableAds has set this to false.
     */
    private var isAds: Boolean = true


    /**
     * Routes the toolbar's up action through the dispatcher, so the registered BackPressHandler
     * decides what happens.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }


    /**
     * Passes the ad layout bound from ltNativeSmall to AdsUtils.showInterstitialAd, and is skipped
     * while binding is null.
     */
    fun hideKeyboard() {
        binding?.let { AdsUtils.showInterstitialAd(this, it.toolbar) }
    }

    fun getIsAds(): Boolean {
        return isAds
    }

    fun disableAds() {
        isAds = false
    }



    /**
     * Converts the selection to a ContactInfo with the id as a string and a one-element number
     * list. For example, id 42, name "Ann" and number "555" give [ContactInfo("42", "Ann",
     * ["555"])]. The extra key is set even with no selection, so the caller always finds a list.
     */
    fun setResultAndFinish() {
        val singleContact = selectedContact?.let {
            ContactInfo(
                it.id.toString(),
                it.name,
                listOf(it.primaryPhoneNumber)
            )
        }

        val resultIntent = Intent().apply {
            if (singleContact != null) {
                putExtra(
                    "extra_selected_contacts",
                    ArrayList(listOf(singleContact))
                )
            } else {
                putExtra(
                    "extra_selected_contacts",
                    ArrayList<ContactInfo>()
                )
            }


            // Inside apply, intent still resolves to the activity's launch intent because Intent
            // has no such member. The caller's speed-dial number is therefore passed back
            // unchanged, and nothing is added when the extra is absent.
            val dialerNumber = intent.getStringExtra("speed_dial_number")
            if (dialerNumber != null) {
                putExtra("speed_dial_number", dialerNumber)
            }
        }
        // The result is RESULT_OK even when the list is empty, so the caller must check the list
        // itself.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the redirect happens, setup stops before binding is created, which leaves every
        // later binding?. call inert; onResume repeats the same check.
        if (AppHelpers.redirectToSetupIfNeeded(this)) return

        enableEdgeToEdge()

        // Bind the layout's views; the id of the first missing view is reported
        val root = layoutInflater.inflate(R.layout.activity_select_contact, null, false)
        // missingId is moved forward before each lookup, so when a lookup fails the exception
        // names exactly that view. For example, if the divider is absent, the message reports
        // R.id.divider.
        var missingId = R.id.backImageview
        val inflatedBinding = run bind@{
            val icon = ViewBindings.findChildViewById<View>(root, R.id.backImageview) as ImageView?
                ?: return@bind null
            missingId = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(root, R.id.divider) ?: return@bind null
            missingId = R.id.etSearch
            val input = ViewBindings.findChildViewById<View>(root, R.id.etSearch) as EditText?
                ?: return@bind null
            missingId = R.id.ltNativeSmall
            val nativeAdView = ViewBindings.findChildViewById<View>(root, R.id.ltNativeSmall) ?: return@bind null
            // The native ad container is wrapped by AdLayoutBinding and stored as the binding's
            // toolbar field.
            val toolbar = AdLayoutBinding.bind(nativeAdView)
            missingId = R.id.noBlockFoundTextView
            val emptyLayout = ViewBindings.findChildViewById<View>(root, R.id.noBlockFoundTextView) as LinearLayout?
                ?: return@bind null
            missingId = R.id.rlBottom
            // rlBottom, searchBar, toolbarConstraintLayout and toolbarTitle are only checked for
            // presence and are not kept in the binding.
            ViewBindings.findChildViewById<View>(root, R.id.rlBottom) as RelativeLayout? ?: return@bind null
            missingId = R.id.rlDone
            val overlay = ViewBindings.findChildViewById<View>(root, R.id.rlDone) as RelativeLayout?
                ?: return@bind null
            missingId = R.id.rvContacts
            val list = ViewBindings.findChildViewById<View>(root, R.id.rvContacts) as RecyclerView?
                ?: return@bind null
            missingId = R.id.searchBar
            ViewBindings.findChildViewById<View>(root, R.id.searchBar) as LinearLayout? ?: return@bind null
            missingId = R.id.searchContactImageView
            val thumbnail = ViewBindings.findChildViewById<View>(root, R.id.searchContactImageView) as ImageView?
                ?: return@bind null
            missingId = R.id.shimmerFrameLayout
            val shimmer = ViewBindings.findChildViewById<View>(root, R.id.shimmerFrameLayout) as ShimmerFrameLayout?
                ?: return@bind null
            missingId = R.id.toolbarConstraintLayout
            ViewBindings.findChildViewById<View>(root, R.id.toolbarConstraintLayout) as ConstraintLayout?
                ?: return@bind null
            missingId = R.id.toolbarTitle
            ViewBindings.findChildViewById<View>(root, R.id.toolbarTitle) as TextView? ?: return@bind null
            missingId = R.id.tvNoDataFound
            val noDataText = ViewBindings.findChildViewById<View>(root, R.id.tvNoDataFound) as TextView?
                ?: return@bind null
            // The root cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            ShimmerSearchBinding(
                root as ConstraintLayout, icon, divider, input, toolbar, emptyLayout,
                overlay, list, thumbnail, shimmer, noDataText
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )

        binding = inflatedBinding
        setContentView(inflatedBinding.root)

        binding?.let { applyLayoutTransition(it.root) }
        binding?.let {
            // Sets the list's bottom padding to the bottom window inset, so the last rows can
            // scroll clear of the inset area.
            it.list.applyInsets { view, insets ->
                view.updatePadding(bottom = insets.bottom)
            }
        }

        BlockedContactsUtil.logViewWithParent(this)
        preferenceClass = PhoneCallPrefs(this)

        confirmationDialog = DialogPresenter(this)
        // Decides whether the done button asks for the default dialer role before returning.
        isFromBlockActivity = intent.getBooleanExtra("from_block_activity", false)

        // Handle back press
        val callback = BackPressHandler(this, 7)
        // Registered with this activity as lifecycle owner. The callback is also kept so that
        // onDestroy can remove it.
        onBackPressedDispatcher.addCallback(this, callback)
        backPressedCallback = callback

        binding?.let {
            // The icon uses InputFocusClickListener mode 0, and the thumbnail below uses mode 1.
            it.icon.setOnClickListener(
                InputFocusClickListener(it, this@SelectContactActivity, 0)
            )
        }

        // Initialize adapter
        contactAdapter = ContactSectionAdapter(
            onContactClick = { contact -> toggleContactSelection(contact) },
            onContactDelete = { shouldConfirm ->
                showBlockConfirmation(shouldConfirm)

            }
        )

        // Setup RecyclerView

        binding?.list?.apply {
            layoutManager = LinearLayoutManager(this@SelectContactActivity)
            adapter = contactAdapter
            setHasFixedSize(true)
            // Keeps up to 20 off-screen rows bound, so short scrolls reuse them without rebinding.
            setItemViewCacheSize(20)
        }

        // Setup search
        var currentQuery = ""
        // currentQuery is a local captured by the watcher and compared on each edit, so an
        // unchanged text sends no SearchRequest. For example, clearSearch on an already empty box
        // dispatches nothing. A null Editable counts as "".
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString().orEmpty()
                if (query != currentQuery) {
                    currentQuery = query
                    viewModel.handleAction(SearchRequest(query))
                }
            }
        }.also { watcher ->
            binding?.input?.addTextChangedListener(watcher)
        }

        binding?.let {
            // Done button: return the selected contact, asking for the default dialer first when opened from blocking
            it.overlay.setOnClickListener {
                // From the blocking flow, the result is sent only inside requestDefaultDialer's
                // callback; otherwise it is sent at once.
                if (isFromBlockActivity) {
                    PhoneCallUtils.requestDefaultDialer(this@SelectContactActivity) {
                        setResultAndFinish()
                    }

                } else {
                    setResultAndFinish()
                }

            }

            // Setup search button
            it.thumbnail.setOnClickListener(InputFocusClickListener(it, this@SelectContactActivity, 1))
        }


        // Start observing contacts
        lifecycleScope.launch {
            // Each emission replaces the adapter's list while the lifecycle scope lives. The first
            // emission sets hasInitialDataLoaded, and it stays true after that.
            viewModel.contacts.collect { contacts ->
                contactAdapter?.setContacts(contacts, this@SelectContactActivity)
                if (!hasInitialDataLoaded) {
                    hasInitialDataLoaded = true
                }
            }
        }

        // Runs before any selection exists, so the done button starts hidden.
        updateDoneButtonVisibility()

        // Reads the saved source with a null default, and null falls back to "All", so the first
        // load always has a source.
        viewModel.handleAction(
            LoadRequest(preferenceClass?.getStringWithDefault("SELECTED_SOURCE", null) ?: "All")
        )
    }

    fun toggleContactSelection(contact: ContactEntity) {
        // Matching by id means a new object with the same id still clears the selection. For
        // example, tapping contact 7 twice ends with nothing selected, while tapping 7 and then 9
        // leaves 9 selected.
        selectedContact = if (selectedContact?.id == contact.id) {
            null
        } else {
            contact
        }
        contactAdapter?.setSelectedContact(selectedContact)
        updateDoneButtonVisibility()
    }

    // Shows the done button only while a contact is selected
    fun updateDoneButtonVisibility() {
        if (selectedContact == null) {
            binding?.overlay?.visibility = View.GONE
        } else {
            binding?.overlay?.visibility = View.VISIBLE
        }
    }

    private fun showBlockConfirmation(shouldConfirm: Boolean) {

        // When shouldConfirm is false nothing happens. When it is true, the confirm button returns
        // the current selection through setResultAndFinish, and cancel only dismisses the dialog.
        if (shouldConfirm) {

            confirmationDialog?.show(
                AlertDialogConfig(
                    getString(R.string.contact_block_contact),
                    getString(R.string.contact_you_will_no_longer_receive_calls_from_this_contact_string),
                    getString(R.string.contact_block_string),
                    getString(R.string.contact_cancel_string),
                    R.color.colorApp,
                    {
                        setResultAndFinish()
                    },
                    {
                        confirmationDialog?.dismiss()
                    }

                )
            )

        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cleanup search watcher first
        textWatcher?.let { watcher ->
            binding?.input?.removeTextChangedListener(watcher)
        }
        // The watcher has to be removed before binding is cleared below; otherwise binding?.input
        // would be null and the removal would be skipped.
        textWatcher = null

        // Remove back press callback
        backPressedCallback?.remove()
        backPressedCallback = null

        // Clear adapter and its resources
        contactAdapter?.apply {
            // The adapter is emptied and its pending updates cancelled before it is detached and
            // its reference dropped.
            clearItems()
            cancelUpdates()

        }

        // Detach the adapter from the RecyclerView
        binding?.list?.apply {
            adapter = null
        }

        // Clear adapter reference after cleaning it
        contactAdapter = null

        // Clear binding reference
        binding = null

        // Reset variables
        selectedContact = null
        preferenceClass = null

        hasInitialDataLoaded = false
        isFromBlockActivity = false

        // Clean up dialog last
        confirmationDialog?.takeIf { it.isShowing }?.let {
            // The dialog is dismissed only if it is still showing.
            confirmationDialog?.dismiss()
        }

    }

    override fun onResume() {
        super.onResume()

        if (AppHelpers.redirectToSetupIfNeeded(this)) return

        // hideKeyboard runs only once disableAds has turned isAds off.
        if(!isAds){

            hideKeyboard()
        }
    }


    /** Lets the root layout take the window insets as padding (BaseActivity's handler). */
    fun applyLayoutTransition(layout: ConstraintLayout) = BaseActivity.applyLayoutTransition(this, layout)

    /** The search box's actions, for the clear icon (InputFocusClickListener mode 0). */
    inner class SearchController {
        /** Empties the search input; the text watcher then sees the empty query. */
        fun clearSearch() {
            binding?.input?.setText("")
        }
    }

    /**
     * Created with the activity, and it reads binding lazily, so it works only while binding is
     * set.
     */
    val searchController = SearchController()

    fun getBinding(): ShimmerSearchBinding? = binding

    fun getHasInitialDataLoaded(): Boolean = hasInitialDataLoaded

    /** The first contacts list has arrived. */
    fun onContactsLoaded() {
        hasInitialDataLoaded = true
    }

    companion object {
        const val RESULT_OK_CODE = 0

        /** The back icon: goes through the dispatcher, so the registered BackPressHandler runs. */
        @JvmStatic
        fun handleBackNavigation(activity: SelectContactActivity) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

}
