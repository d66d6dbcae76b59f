/*
 * Runs the speed-dial screen, where each of the nine keypad keys opens a dialog that assigns a
 * phone number to that digit, either typed in or picked from contacts. onCreate registers the
 * contact-picker launcher and wires the keys, and the key listeners build a SpeedDialDialog whose
 * three callbacks lead to saveSpeedDial, clearPendingSpeedDial or launchContactPicker. Both save
 * paths end in viewModel.saveSpeedDial and share the pendingButtonNumber and pendingSpeedDialName
 * fields, which every finished, cancelled or backed-out flow resets to null. onResume reloads the
 * stored items, and onDestroy drops the dialog, back callback and binding.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.KeypadBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.toSingletonList
import androidx.activity.result.contract.ActivityResultContracts
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.compat.BackDispatcherHelper as Parcelables
import kotlinx.coroutines.launch
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.ContactInfo
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SelectContactActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial.DialogConfig
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial.SpeedDialActivityCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial.SpeedDialClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial.SpeedDialDialog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.disableAndRun
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

/**
 * Hilt injects the constant field and supplies the viewModel-backed SpeedViewModel; the
 * companion's helpers reach into this instance's private state.
 */
@AndroidEntryPoint
class SpeedDialActivity : Hilt_SpeedDialActivity() {

    @Inject
    lateinit var constant: BlockedContactsUtil

    val viewModel: SpeedViewModel by viewModels()
    /**
     * Nulled in onDestroy, so later code reaches it through binding?.
     */
    private var binding: KeypadBinding? = null
    /**
     * Digit key ("1" to "9") whose contact-picker flow is in progress; set when the picker is
     * launched and cleared by every save, cancel or back path.
     */
    private var pendingButtonNumber: String? = null
    /**
     * Read by saveSpeedDial ahead of the contact lookup; nothing shown here sets it to a non-null
     * value.
     */
    private var pendingSpeedDialName: String? = null

    /**
     * Stays null when onCreate returns early for setup, and then launchContactPicker opens
     * nothing.
     */
    private var contactSelectionLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Holds at most one dialog: a new key click dismisses the previous one before replacing it.
     */
    private var currentDialog: SpeedDialDialog? = null

    // 1. DECLARE THE CALLBACK
    private var backPressedCallback: BackPressHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the app sends the user to setup, nothing below runs, so binding, launcher and
        // listeners all stay unset.
        if (AppHelpers.redirectToSetupIfNeeded(this)) {
            return
        }

        binding = KeypadBinding.inflate(getLayoutInflater())
        setContentView(binding!!.rootView)
        BlockedContactsUtil.logViewWithParent(this)
        
        // Initialize ActivityResultLauncher for contact selection
        contactSelectionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleContactResult(result)
        }

        backPressedCallback = BackPressHandler(this, 25)
        // 2. ADD THE CALLBACK
        backPressedCallback?.let {
            // Adding it with this activity as lifecycle owner ties the callback to the activity's
            // lifecycle, in addition to the explicit remove in onDestroy.
            onBackPressedDispatcher.addCallback(this, it)
        }

        binding!!.ivBack.setOnClickListener(SpeedDialClickListener(binding!!, this))

        // Each keypad view is bound to the digit string that becomes the speed-dial key, e.g.
        // keyFive saves under "5".
        setupSpeedDialButton(binding!!.keyOne, "1")
        setupSpeedDialButton(binding!!.keyTwo, "2")
        setupSpeedDialButton(binding!!.keyThree, "3")
        setupSpeedDialButton(binding!!.keyFour, "4")
        setupSpeedDialButton(binding!!.keyFive, "5")
        setupSpeedDialButton(binding!!.keySix, "6")
        setupSpeedDialButton(binding!!.keySeven, "7")
        setupSpeedDialButton(binding!!.keyEight, "8")
        setupSpeedDialButton(binding!!.keyNine, "9")
        binding!!.display.setOnClickListener(SpeedDialClickListener(this, binding!!))

        lifecycleScope.launch(block = SpeedDialActivityCollector(this))
    }

    fun setupSpeedDialButton(
        view: android.widget.RelativeLayout?,
        number: String
    ) {

        // A null view gets no listener, so that key simply does nothing.
        view?.setOnClickListener {
            BlockedContactsUtil.logClickAction(this, "longpress")
            // Called before the dialog is built, so quick repeated taps on the same key do not
            // stack dialogs.
            view.disableAndRun()

            currentDialog?.dismiss()


            val dialog = SpeedDialDialog(this)
            currentDialog = dialog

            val title = getString(R.string.contact_speed_dial_string)
            val message = getString(R.string.contact_set_speed_dial)

            // The first lambda receives the typed number, the second handles cancel, and the third
            // opens the contact picker for this same digit.
            dialog.show3(
                DialogConfig(
                    title,
                    message,
                    getString(R.string.contact_set_string),
                    getString(R.string.contact_cancel_string),
                    { enteredNumber -> saveSpeedDial(this, number, enteredNumber) },
                    { clearPendingSpeedDial(this) },
                    { launchContactPicker(this, number) }
                )
            )
        }
    }

    /**
     * Any result other than RESULT_OK, such as the user backing out of the picker, is ignored and
     * leaves the dialog and pending key in place.
     */
    private fun handleContactResult(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            // On API 33 and later the list is read through the helper imported as Parcelables;
            // older versions read the serializable extra directly.
            val selectedContacts = if (Build.VERSION.SDK_INT >= 33) {
                data?.let { Parcelables.getSelectedContacts(it) as? ArrayList<ContactInfo> }
            } else {
                @Suppress("DEPRECATION")
                val extra = data?.getSerializableExtra("extra_selected_contacts")
                extra as? ArrayList<ContactInfo>
            }

            // The digit comes back in the same extra name that launchContactPicker puts on the
            // outgoing intent.
            val speedDialNumber = data?.getStringExtra("speed_dial_number")
            val contact = selectedContacts?.let { it.firstOrNull() }
            // Only the first contact and its first number are used: a contact with numbers [A, B]
            // is saved with listOf(A) and keeps its own id.
            val phoneNumber = contact?.phoneNumbers?.let { it.firstOrNull() }
            val contactName = contact?.name ?: ""

            // If either the digit or the number is missing or empty, nothing is saved and the
            // dialog stays open.
            if (!speedDialNumber.isNullOrEmpty() && !phoneNumber.isNullOrEmpty()) {
                val speedDialContact = ContactInfo(
                    contact!!.id,
                    contactName,
                    listOf(phoneNumber)
                )
                // The toast depends on the view model's boolean, but the dialog is dismissed below
                // whatever that result is.
                if (viewModel.saveSpeedDial(speedDialNumber, speedDialContact)) {
                    Toast.makeText(
                        this,
                        getString(R.string.contact_speed_dial_set_successfully_string),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // Dismiss the dialog after successfully setting the contact
                currentDialog?.dismiss()
                currentDialog = null
                pendingButtonNumber = null
                pendingSpeedDialName = null
            }
        }
    }

    companion object {
        /** Read by the screen's listeners before they act; nothing depends on the value. */
        const val DEFAULT_FLAGS = 0

        /** Opens the contact picker for the speed-dial key [number]. */
        @JvmStatic
        fun assignNumber(activity: SpeedDialActivity, number: String) {
            launchContactPicker(activity, number)
        }

        /** The contact picker's result. */
        @JvmStatic
        fun handleResult(activity: SpeedDialActivity, result: androidx.activity.result.ActivityResult) {
            activity.handleContactResult(result)
        }

        private fun launchContactPicker(phonecall: SpeedDialActivity, string: String) {
            phonecall.pendingButtonNumber = string
            val intent = Intent(phonecall, SelectContactActivity::class.java)
            intent.putExtra("speed_dial_number", string)
            phonecall.contactSelectionLauncher?.let {
                // The picker result returns through contactSelectionLauncher to
                // handleContactResult.
                AdsUtils.launchIntentWithAd(phonecall, it, intent)
            }
        }

        private fun saveSpeedDial(phonecall: SpeedDialActivity, number: String, enteredNumber: String) {
            val firebaseAnalytics =
                FirebaseAnalytics.getInstance(phonecall)
            // take(40) caps the event name at 40 characters; this 20-character name passes through
            // unchanged.
            firebaseAnalytics.logEvent("speed_dial_click_set".take(40), Bundle())

            // Use stored contact name from the dialog
            var contactName = phonecall.pendingSpeedDialName ?: ""

            // Only lookup contact name if we don't have one stored
            if (phonecall.pendingSpeedDialName == null) {
                // Any exception from the lookup is swallowed, leaving the name empty rather than
                // stopping the save.
                try {
                    val lookupName = BlockedContactsUtil.lookupContactName(phonecall, enteredNumber)
                    if (!lookupName.isNullOrEmpty()) {
                        contactName = lookupName
                    }
                } catch (e: Exception) {
                }
            }

            // For example, key "3" with an empty typed number saves nothing, but the pending
            // fields are still reset below.
            if (number.isNotEmpty() && enteredNumber.isNotEmpty()) {
                // A typed number gets a fresh random id on each save, unlike the picker path,
                // which keeps the contact's id.
                val contact = ContactInfo(
                    UUID.randomUUID().toString(),
                    contactName,
                    listOf(enteredNumber)
                )
                if (phonecall.viewModel.saveSpeedDial(
                        number,
                        contact
                    )
                ) {
                    Toast.makeText(
                        phonecall,
                        phonecall.getString(R.string.contact_speed_dial_set_successfully_string),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Reset
            phonecall.pendingButtonNumber = null
            phonecall.pendingSpeedDialName = null
        }

        private fun clearPendingSpeedDial(phonecall: SpeedDialActivity) {
            BlockedContactsUtil.logElementClick(phonecall, "speed_dial", "cancel")
            phonecall.pendingButtonNumber = null
            phonecall.pendingSpeedDialName = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so the dialog does not outlive its activity window.
        currentDialog?.dismiss()
        currentDialog = null
        backPressedCallback?.remove()
        backPressedCallback = null
        // Dropping the binding releases the views; onResume's binding?.let then skips the ad call.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Repeats the onCreate check on each return to the screen, because setup state can change
        // while the activity is in the background.
        if (AppHelpers.redirectToSetupIfNeeded(this)) {
            return
        }

        // Reloaded on every resume so assignments saved while another screen was on top, such as
        // the picker, are shown.
        viewModel.refreshSpeedDialItems()
        binding?.let {
            AdsUtils.showInterstitialAd(this, it.callback)
        }
    }

    /** The injected helper, read before a click is logged (throws while it is not injected). */
    fun getAnalyticsHelper(): BlockedContactsUtil = constant

    /** Back closes the open speed-dial dialog and drops the pending key. */
    fun onSpeedDialBack() {
        currentDialog?.dismiss()
        currentDialog = null
        pendingButtonNumber = null
        pendingSpeedDialName = null
    }
}
