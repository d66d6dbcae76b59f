/*
 * Shows the detail screen for an entry from the recent calls list. The entry is either a saved
 * contact, loaded by id through ContactDetailViewModel, or a bare phone number taken from the
 * launching intent. loadIntentData reads the extras and picks the path: the uiState collector
 * started at the end of onCreate stores the contact and calls bindContact, while a number-only
 * launch calls showPhoneOnly directly. The click handlers set up in onCreate read the "phone"
 * extra first and fall back to currentContact, so both modes share one set of buttons. Edit and
 * add-contact screens return through startForResult, whose RESULT_OK reruns loadIntentData;
 * deletion goes through a confirmation dialog into moveToRecycleBin and then finishes the
 * activity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ActivityContactDetailBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.GlobalContactDeleteManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.CallLogSyncViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactsFacade
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.BlockActions as DialerUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.AlertDialogConfig
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.ContactOptionsDialogConfig
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.DialogPresenter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.SingleContactAction as LoadContact
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.SuccessState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.MoreOptionsDialog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.UpdateFavorite
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.intents.CoroutineLauncher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.disableAndRun
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.loadAvatar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecentCallHistoryActivity : Hilt_RecentCallHistoryActivity() {

    /**
     * Read once in onCreate for the "name_format" flag that decides the name order in bindContact.
     */
    @Inject
    lateinit var preference: PhoneCallPrefs

    /**
     * Within this activity it is read only through the historyUseCases getter below.
     */
    @Inject
    lateinit var recycleBinRepository: CallLogSyncViewModel

    /** The call history use cases (the same injected CallLogSyncViewModel) under the name updateCallHistoryCoroutine uses. */
    val historyUseCases: CallLogSyncViewModel
        get() = recycleBinRepository

    /**
     * Supplies the three use cases that moveToRecycleBin calls in sequence to move a contact to
     * the recycle bin.
     */
    @Inject
    lateinit var globalContactDeleteManager: GlobalContactDeleteManager

    @Inject
    lateinit var blockUseCases: ContactsFacade

    /**
     * Used for click and event logging; the blocked-number checks go through BlockedContactsUtil's
     * static calls instead.
     */
    @Inject
    lateinit var constant: BlockedContactsUtil

    /**
     * Set in onCreate and cleared in onDestroy; every use reads it null-safely, so a callback that
     * arrives after destruction never touches released views.
     */
    private var binding: ActivityContactDetailBinding? = null

    /**
     * Created in onCreate after loadIntentData; showDeleteConfirmation shows the move-to-bin
     * confirmation through it.
     */
    var confirmationDialog: DialogPresenter? = null
        private set

    /**
     * Null until the view model emits a SuccessState carrying a contact; while null, the buttons
     * fall back to the "phone" extra and updateHeader builds the avatar from the number.
     */
    private var currentContact: ContactEntity? = null

    /**
     * True while a contact id from the intent is being loaded; if the view model then emits a
     * state without a contact, the collector clears it and switches to the phone-only view.
     */
    var isFromContactId = false
        private set

    private var moreOptionsDialog: MoreOptionsDialog? = null
    /**
     * Owns the contact load and the favourite toggle; its uiState is collected in onCreate.
     */
    private val contactDetailViewModel by viewModels<ContactDetailViewModel>()

    /**
     * The "phone" extra, or empty when it is absent; showPhoneOnly and updateHeader use it
     * whenever there is no contact.
     */
    var phoneNumber = ""
        private set

    /**
     * true gives "Prefix First Middle Last, Suffix"; false gives "Prefix Last, Middle First,
     * Suffix".
     */
    private var nameFormat = true
    /**
     * The SIM requested by the launcher through the "sim_id" extra, -1 when absent; it is passed
     * unchanged to every call started from this screen.
     */
    private var simId = -1
    /**
     * Indexes line up with labelTypes: bindContact finds a phone type here and shows the label at
     * the same index, so both arrays must keep the same order and length.
     */
    private val phoneNumberTypes = arrayOf(
        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,
        ContactsContract.CommonDataKinds.Phone.TYPE_HOME,
        ContactsContract.CommonDataKinds.Phone.TYPE_MAIN,
        ContactsContract.CommonDataKinds.Phone.TYPE_WORK,
        ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK,
        ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME,
        ContactsContract.CommonDataKinds.Phone.TYPE_PAGER,
        ContactsContract.CommonDataKinds.Phone.TYPE_CALLBACK,
        ContactsContract.CommonDataKinds.Phone.TYPE_OTHER,
        ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM
    )

    // Replaced by localized labels in onCreate
    private var labelTypes = arrayOf(
        "Mobile",
        "Home",
        "Main",
        "Work",
        "Work Fax",
        "Home Fax",
        "Pager",
        "Callback",
        "Other",
        "Custom"
    )

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; the edit and add-contact launches use it, and RESULT_OK reloads the contact or
     * number through loadIntentData.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                loadIntentData()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When setup is needed, the method returns before inflating the layout, so binding stays
        // null and no listeners or collectors are set up.
        if (AppHelpers.redirectToSetupIfNeeded(this)) return

        val inflatedBinding = ActivityContactDetailBinding.inflate(layoutInflater)
        binding = inflatedBinding
        setContentView(inflatedBinding.root)

        // Same order as phoneNumberTypes, so the index found there picks the matching localized
        // label.
        labelTypes = arrayOf(
            getString(R.string.contact_mobile_string),
            getString(R.string.contact_home_string),
            getString(R.string.contact_main_string),
            getString(R.string.contact_work_string),
            getString(R.string.contact_work_fax_string),
            getString(R.string.contact_home_fax_string),
            getString(R.string.contact_pager_string),
            getString(R.string.contact_callback_string),
            getString(R.string.contact_other_string),
            getString(R.string.contact_custom_string)
        )

        BlockedContactsUtil.screenName(this)

        nameFormat = preference.getBoolean("name_format", true)

        // Must follow setContentView, because a number-only launch calls showPhoneOnly, which
        // fills the inflated views.
        loadIntentData()

        confirmationDialog = DialogPresenter(this)
        moreOptionsDialog = MoreOptionsDialog(this)

        // Back simply finishes the activity; the callback is tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        binding?.let { binding ->
            binding.llCall.setOnClickListener {
                constant.logClickAction(this, "call")

                val number = intent.getStringExtra("phone")
                // The "phone" extra wins over the contact's primary number; when neither exists
                // the tap does nothing. The message, WhatsApp, video-call and add-contact buttons
                // use the same fallback.
                val primaryNumber = number ?: currentContact?.primaryPhoneNumber

                if (primaryNumber != null) {
                    // Calls go out on the SIM from the "sim_id" extra, or -1 when none was given.
                    PhoneCallUtils.startCallToNumber(this, primaryNumber, simId)
                }
            }
            binding.llMessage.setOnClickListener {
                constant.logClickAction(this, "message")

                val number = intent.getStringExtra("phone")
                val primaryNumber = number ?: currentContact?.primaryPhoneNumber

                if (primaryNumber != null) {
                    CoroutineLauncher.sendMessage(this, primaryNumber)
                }
            }
            binding.llWhatsApp.setOnClickListener {
                constant.logClickAction(this, "wp")

                val number = intent.getStringExtra("phone")
                val primaryNumber = number ?: currentContact?.primaryPhoneNumber

                if (primaryNumber != null) {
                    CoroutineLauncher.openWhatsApp(this, primaryNumber)
                }
            }
            binding.llVideoCall.setOnClickListener {
                constant.logClickAction(this, "video_call")

                val number = intent.getStringExtra("phone")
                val primaryNumber = number ?: currentContact?.primaryPhoneNumber

                if (primaryNumber != null) {
                    CoroutineLauncher.startVideoCall(this, primaryNumber)
                }
            }
            binding.btnHistory.setOnClickListener {
                constant.logClickAction(this, "history")

                // A loaded contact opens its history by id; only when there is no contact is the
                // phone extra passed instead, and with neither the tap does nothing.
                val contact = currentContact
                if (contact != null) {
                    val historyIntent = Intent(
                        this@RecentCallHistoryActivity, HistoryActivity::class.java
                    ).apply {
                        // Sent as a nullable Long, so a contact id that is not numeric arrives as
                        // null.
                        putExtra("contact_id", currentContact?.id?.toLongOrNull())
                    }
                    AdsUtils.startIntentWithAd(this, historyIntent)
                    // Returns so that the phone fallback below runs only when no contact is
                    // loaded.
                    return@setOnClickListener
                }

                val phone = intent.getStringExtra("phone")
                if (phone != null) {
                    val historyIntent = Intent(
                        this@RecentCallHistoryActivity, HistoryActivity::class.java
                    ).apply {
                        putExtra("phone", phone)
                    }
                    AdsUtils.startIntentWithAd(this, historyIntent)
                }
            }
            binding.ivFavorites.setOnClickListener {
                constant.logClickAction(this, "favorites")

                // Sends the inverted favourite flag to the view model; the icon is not changed
                // here but follows the next contact that bindContact receives.
                currentContact?.let { contact ->
                    val updatedFavorite = !contact.isFavourite

                    contactDetailViewModel.handleIntent(
                        UpdateFavorite(contact.id.toLong(), updatedFavorite)
                    )
                }
            }
            binding.ivEdit.setOnClickListener {
                val contact = currentContact
                if (contact != null) {
                    // Launched through startForResult so that a saved edit (RESULT_OK) reloads the
                    // screen.
                    val editIntent = Intent(
                        this@RecentCallHistoryActivity, AddContactActivity::class.java
                    ).apply {
                        // The id goes as the String stored in the entity, unlike the Long sent to
                        // HistoryActivity.
                        putExtra("contact_id", contact.id)
                    }
                    AdsUtils.launchIntentWithAd(
                        this@RecentCallHistoryActivity, startForResult, editIntent
                    )
                }
            }
            binding.btnAddContact.setOnClickListener {
                constant.logClickAction(this, "add_contact")
                val number = intent.getStringExtra("phone")
                val primaryNumber = number ?: currentContact?.primaryPhoneNumber
                if (primaryNumber != null) {
                    val addIntent = Intent(
                        this@RecentCallHistoryActivity, AddContactActivity::class.java
                    ).apply {
                        // Pre-fills the new contact with the number; a RESULT_OK afterwards
                        // reloads this screen through loadIntentData.
                        putExtra("add_new_contact_number", primaryNumber)
                    }
                    AdsUtils.launchIntentWithAd(
                        this@RecentCallHistoryActivity, startForResult, addIntent
                    )
                }
            }
            binding.ivShare.setOnClickListener {
                constant.logClickAction(this, "share")
                binding.ivShare.disableAndRun()

                // A saved contact is shared through CoroutineLauncher.shareContact; only a bare
                // number falls through to a plain-text chooser.
                val contact = currentContact
                if (contact != null) {
                    CoroutineLauncher.shareContact(this, contact)
                    return@setOnClickListener
                }

                val number = intent.getStringExtra("phone")
                if (number != null) {
                    // A failure to start the chooser is caught and only printed, so the screen
                    // stays open.
                    try {
                        val shareText = "Phone: $number"
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, shareText)
                        }
                        startActivity(Intent.createChooser(shareIntent, "Share Phone Number"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            binding.ivMore.setOnClickListener {
                constant.logClickAction(this, "more")
                val contact = currentContact

                if (contact != null) {
                    // The menu label reflects the blocked state of the primary number at the
                    // moment the menu opens.
                    val message =
                        if (BlockedContactsUtil.isNumberBlocked(this, contact.primaryPhoneNumber)) {
                            getString(R.string.contact_menu_unblockcontact_string)
                        } else {
                            getString(R.string.contact_menu_block_contact)
                        }

                    // A saved contact gets true and a delete callback; the number-only branch
                    // below passes false and no delete callback.
                    val config = ContactOptionsDialogConfig(
                        true,
                        message,
                        { showDeleteConfirmation() },
                        { val isBlock = BlockedContactsUtil.isNumberBlocked(this, contact.primaryPhoneNumber)
                            lifecycleScope.launch {
                                DialerUtils.blockOrUnBlockId(
                                    this@RecentCallHistoryActivity,
                                    contact.id,
                                    isBlock
                                )
                            }
                        }
                    )

                    moreOptionsDialog?.show(config)

                } else {
                    // Without a contact only the number extra can be blocked or unblocked; with
                    // neither, no menu is shown.
                    val number = intent.getStringExtra("phone")

                    if (number != null) {
                        val message =
                            if (BlockedContactsUtil.isNumberBlocked(this, number)) {
                                getString(R.string.contact_menu_unblockcontact_string)
                            } else {
                                getString(R.string.contact_menu_block_contact)
                            }

                        val config = ContactOptionsDialogConfig(
                            false,
                            message,
                            null,
                            { val isBlock = BlockedContactsUtil.isNumberBlocked(this, number)
                                // The number-based call is made directly in the listener, with no
                                // coroutine.
                                DialerUtils.blockOrUnBlockNumber(this, number, isBlock)
                            }
                        )

                        moreOptionsDialog?.show(config)
                    }
                }
            }
            binding.ivBack.setOnClickListener {
                finish()
            }
        }

        // Collects until the activity is destroyed. A SuccessState with a contact stores and binds
        // it; any other state switches to the phone-only view only while isFromContactId is true.
        // Example: launched with contact_id "42" and phone "555", a load that yields no contact
        // shows "555", and later empty states change nothing.
        lifecycleScope.launch {
            contactDetailViewModel.uiState.collect { state ->
                val contactEntity = (state as? SuccessState)?.contact
                if (contactEntity != null) {
                    currentContact = contactEntity
                    bindContact(contactEntity)
                } else if (isFromContactId) {
                    resetFromContactId()
                    showPhoneOnly(phoneNumber)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner is requested only when setup is not needed, matching the early return in
        // onCreate that leaves binding null.
        if (!AppHelpers.redirectToSetupIfNeeded(this)) {
            binding?.let { binding ->
                AdsUtils.showSmallBannerAd(this, binding.nativeSmallAd)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding lets later callbacks see null and skip their UI work.
        binding = null
    }


    /**
     * contact_id takes precedence: a non-empty id starts a contact load and keeps the phone number
     * as a fallback. With only a phone number the phone-only view is shown at once, and with
     * neither nothing changes. Called from onCreate and again after a RESULT_OK from
     * startForResult.
     */
    private fun loadIntentData() {
        val contactId = intent.getStringExtra("contact_id")
        phoneNumber = intent.getStringExtra("phone") ?: ""
        Log.e("TAG", "getIntentData: $contactId")
        Log.e("TAG", "getIntentData: $phoneNumber")
        simId = intent.getIntExtra("sim_id", -1)

        if (!contactId.isNullOrEmpty()) {
            isFromContactId = true
            Log.e("TAG", "getIntentData: isFromContactId")
            // The id extra must be numeric, because toLong throws a NumberFormatException for any
            // other text.
            contactDetailViewModel.handleIntent(LoadContact(contactId.toLong()))
            return
        }
        if (phoneNumber.isNotEmpty()) {
            isFromContactId = false
            showPhoneOnly(phoneNumber)
        }
    }

    /**
     * Reachable only from the contact branch of the more menu; confirming calls
     * deleteCurrentContact, and the negative button does nothing.
     */
    private fun showDeleteConfirmation() {
        constant.logEvent(this, "recents", "delete")
        val title = getString(R.string.contact_move_to_recyclebin_string)
        val message = getString(R.string.contact_this_contact_will_be_moved_to_the_bin)
        val positiveText = getString(R.string.contact_move_to_bin_string)
        val negativeText = getString(R.string.contact_cancel_string)

        val config = AlertDialogConfig(
            title,
            message,
            positiveText,
            negativeText,
            R.color.colorApp,
            { deleteCurrentContact() },
            { }
        )
        confirmationDialog?.show(config)
    }

    /**
     * The contact is captured before launching, so a later change to currentContact does not
     * change what is moved. finish runs after moveToRecycleBin returns, and because that method
     * catches its own exceptions the screen closes whether or not the move succeeded.
     */
    private fun deleteCurrentContact() {
        val contact = currentContact ?: return
        lifecycleScope.launch {
            moveToRecycleBin(contact)
            finish()
        }
    }

    /**
     * Fills the whole contact view from one ContactEntity: the name in the chosen order, the
     * primary number, one row per phone number, rows for each email and for address, website and
     * work info, dividers between rows, then the favourite icon and the contact-only buttons. Row
     * containers are cleared first, so binding again with an updated contact replaces the rows
     * rather than duplicating them.
     */
    fun bindContact(contact: ContactEntity) {
        binding?.let { binding ->
            val displayName = if (nameFormat) {
                // Example: prefix "Dr", first "Ann", last "Lee", suffix "Jr" gives "Dr Ann Lee,
                // Jr"; each present part before the last name is followed by one space.
                buildString {
                    if (contact.prefix.isNotBlank()) append(contact.prefix)
                        .append(" ")
                    if (contact.firstName.isNotBlank()) append(contact.firstName)
                        .append(" ")
                    if (contact.middleName.isNotBlank()) append(contact.middleName)
                        .append(" ")
                    if (contact.lastName.isNotBlank()) append(contact.lastName)
                    if (contact.suffix.isNotBlank()) append(", ").append(contact.suffix)
                }
            } else {
                // Example: last "Lee", middle "B", first "Ann" gives "Lee, B Ann"; the comma after
                // the last name is added only when a first or middle name follows it.
                buildString {
                    if (contact.prefix.isNotBlank()) append(contact.prefix)
                        .append(" ")

                    val hasFirst = contact.firstName.isNotBlank()
                    val hasMiddle = contact.middleName.isNotBlank()
                    val hasNames = hasFirst || hasMiddle

                    // "Last, Middle First" ordering
                    if (contact.lastName.isNotBlank()) {
                        append(contact.lastName)
                        if (hasNames) append(", ")
                    }

                    if (contact.middleName.isNotBlank()) append(contact.middleName)
                        .append(" ")

                    if (contact.firstName.isNotBlank()) append(contact.firstName)

                    if (contact.suffix.isNotBlank()) append(", ").append(contact.suffix)
                }
            }

            binding.tvTitle.text = displayName

            val number = contact.primaryPhoneNumber
            val numberLength = number.length
            val tvMobile = binding.tvMobileLabel
            val tvPrimaryNumber = binding.tvPrimaryNumber

            // An empty primary number hides both the label and the number.
            if (numberLength > 0) {
                tvPrimaryNumber.text = number
                tvMobile.visibility = View.VISIBLE
                tvPrimaryNumber.visibility = View.VISIBLE
            } else {
                tvMobile.visibility = View.GONE
                tvPrimaryNumber.visibility = View.GONE
            }

            // Called after tvTitle is set, because updateHeader passes the title text to
            // loadAvatar as the contact name.
            updateHeader()

            val numbers = contact.phoneNumbers
            binding.llPhoneNumbers.removeAllViews()

            numbers.forEachIndexed { index, phoneInfo ->
                val count = numbers.size
                val lay = LayoutInflater.from(this).inflate(R.layout.item_phone_number, null)

                lay.findViewById<TextView>(R.id.tvPhoneNumber).text = phoneInfo.number
                val tvPhoneType = lay.findViewById<TextView>(R.id.tvPhoneType)
                // indexOf returns -1 for a type that is not in phoneNumberTypes.
                val typeIndex = phoneNumberTypes.indexOf(phoneInfo.type)

                try {
                    // TYPE_CUSTOM is 0 and is in the array, so a custom type shows the entry's own
                    // readableLabel instead of the generic Custom label. Other listed types use
                    // the localized label, and unlisted types also fall back to readableLabel.
                    if (typeIndex != -1 && phoneInfo.type == 0) {
                        tvPhoneType.text = phoneInfo.readableLabel
                    } else if (typeIndex != -1) {
                        tvPhoneType.text = labelTypes[typeIndex]
                    } else {
                        tvPhoneType.text = phoneInfo.readableLabel
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Tapping the row's inner layout calls that specific number on the screen's simId;
                // a long press on the row copies it instead.
                lay.findViewById<LinearLayout>(R.id.contactDetailLinearLayout).setOnClickListener {
                    PhoneCallUtils.startCallToNumber(this, phoneInfo.number, simId)
                }
                lay.setOnLongClickListener {
                    copyToClipboard(
                        phoneInfo.number,
                        getString(R.string.contact_copy_to_clipboard_string)
                    )
                    true
                }

                binding.llPhoneNumbers.addView(lay)

                // Divider between rows
                if (index < count - 1) {
                    val view = View(this)
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        view.resources.getDimensionPixelSize(R.dimen.padding_1)
                    )

                    params.setMargins(
                        view.resources.getDimensionPixelSize(R.dimen.slidetoact_default_icon_margin),
                        view.resources.getDimensionPixelSize(R.dimen.midDeviceSize1),
                        view.resources.getDimensionPixelSize(R.dimen.slidetoact_default_icon_margin),
                        0
                    )
                    view.layoutParams = params

                    val typedValue = TypedValue()
                    theme.resolveAttribute(R.attr.colorView, typedValue, true)
                    view.setBackgroundColor(typedValue.data)

                    binding.llPhoneNumbers.addView(view)
                }
            }

            binding.cvPhoneNumbers.visibility =
                if (numbers.isNotEmpty()) View.VISIBLE else View.GONE

            binding.llAbout.removeAllViews()

            // Rows are gathered first so that dividers can be placed between them once the total
            // count is known.
            val infoViews = mutableListOf<View>()
            var hasInfo = false

            if (contact.emails.isNotEmpty()) {
                // Each email gets its own row; a tap opens a mailto: SENDTO intent, and if no app
                // handles it the exception is only printed.
                contact.emails.forEach { email ->
                    createInfoRow(
                        R.drawable.ic_email_drawable,
                        getString(R.string.contact_email_string),
                        email
                    ).apply {
                        setOnClickListener {
                            try {
                                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        setOnLongClickListener {
                            copyToClipboard(
                                email,
                                getString(R.string.contact_copy_to_clipboard_string)
                            )
                            true
                        }
                    }.also { infoViews.add(it) }
                    hasInfo = true
                }
            }

            if (contact.address.isNotEmpty()) {
                createInfoRow(
                    R.drawable.ic_location_drawable,
                    getString(R.string.contact_address),
                    contact.address
                ).apply {
                    setOnClickListener {
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("geo:0,0?q=" + Uri.encode(contact.address))
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    setOnLongClickListener {
                        copyToClipboard(
                            contact.address,
                            getString(R.string.contact_copy_to_clipboard_string)
                        )
                        true
                    }
                }.also { infoViews.add(it) }
                hasInfo = true
            }

            if (contact.website.isNotEmpty()) {
                createInfoRow(
                    R.drawable.ic_website_drawable,
                    getString(R.string.contact_website),
                    contact.website
                ).apply {
                    setOnClickListener {
                        try {
                            // The website string is parsed exactly as stored; if no app can open
                            // it, the exception is only printed.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(contact.website)))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    setOnLongClickListener {
                        copyToClipboard(
                            contact.website,
                            getString(R.string.contact_copy_to_clipboard_string)
                        )
                        true
                    }
                }.also { infoViews.add(it) }
                hasInfo = true
            }

            // Work info has no tap action; a long press only copies it.
            if (contact.workInfo.isNotEmpty()) {
                createInfoRow(
                    R.drawable.ic_workinfo_drawable,
                    getString(R.string.contact_work_info_string),
                    contact.workInfo
                ).apply {
                    setOnLongClickListener {
                        copyToClipboard(
                            contact.workInfo,
                            getString(R.string.contact_copy_to_clipboard_string)
                        )
                        true
                    }
                }.also { infoViews.add(it) }
                hasInfo = true
            }

            infoViews.forEachIndexed { index, view ->
                binding.llAbout.addView(view)

                // Divider between rows
                if (index < infoViews.size - 1) {
                    View(this).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            resources.getDimensionPixelSize(R.dimen.padding_1)
                        ).apply {
                            setMargins(
                                resources.getDimensionPixelSize(R.dimen.slidetoact_default_icon_margin),
                                resources.getDimensionPixelSize(R.dimen.midDeviceSize1),
                                resources.getDimensionPixelSize(R.dimen.slidetoact_default_icon_margin),
                                0
                            )
                        }

                        val typedValue = TypedValue()
                        theme.resolveAttribute(R.attr.colorView, typedValue, true)
                        setBackgroundColor(typedValue.data)

                        binding.llAbout.addView(this)

                    }
                }
            }

            // hasInfo is true exactly when infoViews is non-empty, so the card is hidden when the
            // contact has no email, address, website or work info.
            binding.cvAbout.visibility = if (hasInfo) View.VISIBLE else View.GONE

            updateFavoriteIcon(contact.isFavourite)

            // Shows the controls that need a saved contact and hides add-contact; showPhoneOnly
            // does the reverse for the favourite, edit and add-contact controls.
            binding.ivFavorites.visibility = View.VISIBLE
            binding.ivEdit.visibility = View.VISIBLE
            binding.ivShare.visibility = View.VISIBLE
            binding.ivMore.visibility = View.VISIBLE
            binding.btnAddContact.visibility = View.GONE

        }
    }

    /**
     * Builds a detached row from item_contact_info holding an icon, a label and a value; callers
     * attach listeners and add it to llAbout.
     */
    private fun createInfoRow(iconRes: Int, label: String, value: String): View {

        val row = LayoutInflater.from(this).inflate(R.layout.item_contact_info, null)
        val tvLabel = row.findViewById<TextView>(R.id.tvInfoLabel)
        val tvValue = row.findViewById<TextView>(R.id.tvInfoValue)
        val icon = row.findViewById<ImageView>(R.id.ivInfoIcon)

        tvLabel.text = label
        tvValue.text = value
        icon.setImageResource(iconRes)

        return row
    }

    /**
     * A favourite shows the filled icon with its own colors by clearing the tint; otherwise the
     * outline icon is tinted with the theme's colorTitle.
     */
    fun updateFavoriteIcon(isFavorite: Boolean) {
        binding?.let { binding ->
            val iv = binding.ivFavorites

            if (isFavorite) {
                iv.setImageResource(R.drawable.ic_favorites_drawable)
                iv.imageTintList = null
            } else {
                iv.setImageResource(R.drawable.ic_unfavorites_drawable)

                val typedValue = TypedValue()
                theme.resolveAttribute(R.attr.colorTitle, typedValue, true)

                iv.imageTintList = ColorStateList.valueOf(typedValue.data)
            }
        }
    }

    /**
     * Number-only layout: the number serves as both title and primary number, the contact-only
     * controls and both detail cards are hidden, and add-contact is offered. currentContact is not
     * cleared here, so updateHeader still uses a contact kept from an earlier bind.
     */
    fun showPhoneOnly(phone: String) {
        binding?.let { binding ->
            binding.tvTitle.text = phone
            binding.tvPrimaryNumber.text = phone
            binding.tvMobileLabel.visibility = View.VISIBLE
            binding.tvPrimaryNumber.visibility = View.VISIBLE
            binding.ivFavorites.visibility = View.GONE
            binding.ivEdit.visibility = View.GONE
            binding.btnAddContact.visibility = View.VISIBLE
            binding.ivShare.visibility = View.VISIBLE
            binding.ivMore.visibility = View.VISIBLE
            binding.ivBack.visibility = View.VISIBLE
            binding.cvPhoneNumbers.visibility = View.GONE
            binding.cvAbout.visibility = View.GONE
            updateHeader()
        }
    }

    /**
     * Puts the text on the system clipboard under the label "Copied" and shows the message as a
     * short toast.
     */
    fun copyToClipboard(text: String, message: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * With a contact, the avatar uses its photo and the displayed title, and counts as blocked if
     * either the entity flag or the blocked-number check says so. Without a contact, it uses no
     * photo, the raw phoneNumber as the name, and only the number check.
     */
    fun updateHeader() {
        val contact = currentContact
        if (contact != null) {
            loadAvatar(
                context = this,
                photoUri = contact.photoUri,
                currentImageView = binding?.ivUser,
                contactName = binding?.tvTitle?.text?.toString() ?: "",
                isBlocked = contact.isBlock || BlockedContactsUtil.isNumberBlocked(
                    this, contact.primaryPhoneNumber
                )
            )
            return
        }
        Log.e(
            "TAGRR",
            BlockedContactsUtil.isNumberBlocked(this, phoneNumber).toString() + " " + phoneNumber
        )
        loadAvatar(
            context = this,
            photoUri = "",
            currentImageView = binding?.ivUser,
            contactName = phoneNumber,
            isBlocked = BlockedContactsUtil.isNumberBlocked(this, phoneNumber)
        )
    }

    /**
     * Builds a RecycleBinEntity copy of the contact, with the photo bytes read in and deletedAt
     * set to the current time, then calls the three use cases in order. Every failure is caught
     * and logged, so callers cannot tell whether the move succeeded.
     */
    private suspend fun moveToRecycleBin(contact: ContactEntity) {
        try {
            // A photo that cannot be read does not stop the move; photoData is then null, as it is
            // when photoUri is empty.
            val photoData: ByteArray? = try {
                if (contact.photoUri.isNotEmpty()) {
                    application.contentResolver.openInputStream(
                        Uri.parse(contact.photoUri)
                    )?.use { it.readBytes() }
                } else null
            } catch (e: Exception) {
                Log.e("ContactViewModel", "Failed to read photo data for ${contact.name}", e)
                null
            }

            val recycleBinEntity = RecycleBinEntity(
                rawContactId = contact.rawContactId,
                id = contact.id,
                name = contact.name,
                prefix = contact.prefix,
                firstName = contact.firstName,
                middleName = contact.middleName,
                lastName = contact.lastName,
                suffix = contact.suffix,
                source = contact.source,
                photoUri = contact.photoUri,
                photoData = photoData,
                isFavourite = contact.isFavourite,
                isBlock = contact.isBlock,
                primaryPhoneNumber = contact.primaryPhoneNumber,
                workInfo = contact.workInfo,
                address = contact.address,
                website = contact.website,
                accountType = contact.accountType,
                phoneNumbers = contact.phoneNumbers,
                emails = contact.emails,
                deletedAt = System.currentTimeMillis()
            )

            // contact.id must be numeric for toLong. A failure in any of these three steps skips
            // the steps after it and lands in the catch below.
            globalContactDeleteManager.historyUseCases.saveCallLogs(listOf(contact.id.toLong()))

            globalContactDeleteManager.recycleBinUseCase
                .moveToRecycleBin(listOf(recycleBinEntity))
            globalContactDeleteManager.contactUseCases.saveContacts(listOf(contact))

        } catch (e: Exception) {
            Log.e(
                "ContactDetailActivity",
                "Error moving contact to recycle bin: ${e.message}",
                e
            )
        }
    }

    fun resetFromContactId() {
        // Called by the uiState collector after a contact load yields no contact, so that later
        // empty states do not switch the view again.
        isFromContactId = false
    }

    /** The contact the screen shows; the contact-data collector (FlowStateCollector kind 16) sets it. */
    fun setCurrentContact(contact: ContactEntity) {
        currentContact = contact
    }

    /** The injected helper under the name the long-press listener (contactlist.LongClickActionListener) reads. */
    val constants: BlockedContactsUtil
        get() = constant

    /**
     * Reads the injected helper before a block action logs (ads3.ActionRunner kinds 7 and 8): while it
     * is not injected yet the read throws UninitializedPropertyAccessException, as on the contact screen.
     */
    fun prepareAction() {
        constant
    }

    companion object {
        /** Read by the long-press listener before it acts; nothing depends on the value. */
        const val DEFAULT_INDEX = 0

        /** Runs what the screen's share button does (addcontact.actions.ClickDispatcher kind 15). */
        @JvmStatic
        fun shareContact(activity: RecentCallHistoryActivity, binding: ActivityContactDetailBinding) {
            binding.ivShare.performClick()
        }
    }
}
