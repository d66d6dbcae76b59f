/*
 * Shows one contact's details. The contact is chosen from the launching intent: either a
 * contact_id extra or, for view and quick-contact actions, a data URI resolved on the IO
 * dispatcher. The view model loads it, and each uiState emission is collected in lifecycleScope;
 * bindContact then rebuilds the name, avatar, phone rows and about rows from scratch. Clicks go to
 * listener objects built with the activity and an integer code. The companion's static functions
 * perform the actions and read the activity's shared mutable state: currentContact, the edit flags
 * and the two dialogs. Edits return through an activity-result launcher, and a RESULT_OK reloads
 * the contact and marks the screen as edited.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail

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
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ClickDispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ContactRepository
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ValueProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ActivityContactDetailBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.GlobalContactDeleteManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactSyncController as ContactUseCases
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactsFacade
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils
import androidx.activity.result.contract.ActivityResultContracts
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.AlertDialogConfig
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.ContactActionClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.ContactActionLongClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.ContactDetailClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.ContactFlowCollectTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.FlowStateCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.ContactMenuTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.ContactUriResolver
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.DeleteContactTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.DialogPresenter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.MoreOptionsDialog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.ContactDetailCallback as MoveToBinAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.SingleContactAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.UpdateFavorite
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.LongClickActionListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.intents.CoroutineLauncher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.disableAndRun
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.loadAvatar

import java.io.InputStream

/**
 * Hilt-injected screen for a single contact. The injected fields can be read only after injection,
 * which happens during onCreate. The companion's functions act on the contact last stored in
 * currentContact.
 */
@AndroidEntryPoint
class ContactDetailActivity : Hilt_ContactDetailActivity() {

    /**
     * Supplies the "name_format" flag in onCreate, which decides the order bindContact uses when
     * it builds the display name.
     */
    @Inject
    lateinit var preference: PhoneCallPrefs

    @Inject
    lateinit var managerAddEditContact: ContactRepository
    /** The name the contactDetailTasks steps read it by. */
    val addEditContactManager get() = managerAddEditContact

    /**
     * moveToRecycleBin reaches its history, recycle-bin and contact use cases through this
     * manager.
     */
    @Inject
    lateinit var globalContactDeleteManager: GlobalContactDeleteManager

    @Inject
    lateinit var contactDataSource: ContactsFacade

    /**
     * Provides removeContacts, which moveToRecycleBin calls first; the contacts it returns become
     * the recycle-bin rows.
     */
    @Inject
    lateinit var contactUseCases: ContactUseCases

    /**
     * Also exposed as constants and through getAnalytics for the click listeners.
     */
    @Inject
    lateinit var constant: BlockedContactsUtil

    /**
     * Takes load and favourite requests through handleIntent (SingleContactAction,
     * UpdateFavorite), and its uiState is collected in onCreate.
     */
    val contactDetailViewModel: ContactDetailViewModel by viewModels()
    /**
     * Nullable because it is assigned only after the setup redirect check in onCreate and is
     * cleared again in onDestroy. Code that runs outside that window reaches it through safe calls
     * and does nothing.
     */
    private var binding: ActivityContactDetailBinding? = null
    /**
     * Every companion action returns without doing anything while this is null. It changes only
     * through the setters, so the actions always use the contact that was stored most recently.
     */
    var currentContact: ContactEntity? = null
    /**
     * Set only by onEditResult on RESULT_OK and never reset. After one successful edit, isEdited
     * and isEditMode stay true for the rest of the activity's life.
     */
    var isEdited = false
    /**
     * Starts false and only markEditFailed sets it, so isContactChanged reports true until a
     * failure is marked.
     */
    var isEditFailed = false
    /**
     * True puts the given names first ("Ann B Lee"); false puts the family name first ("Lee, B
     * Ann").
     */
    private var nameFormat = true
    /**
     * Read from the IS_FROM_SEARCH extra, with a default of false, each time loadContactFromIntent
     * runs.
     */
    private var isFromSearch = false
    /**
     * Created in onCreate. Until then showMoveToBinDialog shows nothing, because it only calls
     * show when this is non-null.
     */
    private var confirmationDialog: DialogPresenter? = null

    /**
     * Created in onCreate next to the confirmation dialog and read through getMoreOptionsDialog.
     */
    var moreOptionsDialog: MoreOptionsDialog? = null
    /**
     * Index-aligned with labelTypes. bindContact finds a phone's type here with indexOf and uses
     * that position to pick the label, so both arrays must keep the same order and length (ten
     * entries).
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
    /**
     * English fallbacks. onCreate replaces them with localized strings in the same order, keeping
     * the index alignment with phoneNumberTypes.
     */
    private var labelTypes = arrayOf(
        "Mobile", "Home", "Main", "Work", "Work Fax",
        "Home Fax", "Pager", "Callback", "Other", "Custom"
    )

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. editContact launches through it, and every result is
     * passed to onEditResult.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onEditResult(result)
    }

    /**
     * Order matters here. The extras' class loader is set first, and the setup redirect can end
     * creation before any view exists. The labels are localized before the contact is requested,
     * and the dialogs and listeners are wired last, followed by the uiState collection.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Only for intents that carry an action, the extras' Bundle gets the app's class loader so
        // app-defined Parcelable extras can be unmarshalled. Any exception here is printed and
        // creation carries on.
        try {
            if (intent.action?.isNotEmpty() == true) {
                intent.extras?.apply {
                    classLoader = ContactDetailActivity::class.java.classLoader
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // When the helper redirects, onCreate returns before inflation. binding stays null, no
        // listeners are set, no contact is requested and uiState is not collected.
        if (AppHelpers.redirectToSetupIfNeeded(this)) {
            return
        }

        binding = ActivityContactDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        // Defaults to true, given-name-first, when the preference is missing.
        nameFormat = preference.getBoolean("name_format", true)

        BlockedContactsUtil.logViewWithParent(this)

        // Must stay in the order of phoneNumberTypes: position 0 is mobile and position 9 is
        // custom.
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
            getString(R.string.contact_custom_string),
        )
        loadContactFromIntent()

        confirmationDialog = DialogPresenter(this)
        moreOptionsDialog = MoreOptionsDialog(this)
        // Local read-only copy, so the smart cast to non-null holds for all the listener
        // assignments below.
        val binding = this.binding


        if (binding != null) {

            // Each header control gets a ContactDetailClickListener with its own code from 0 to 8.
            // The listener decides what each code does, so the codes must not be reused or
            // swapped.
            binding.ivBack.setOnClickListener(ContactDetailClickListener(this, 0))

            binding.llCall.setOnClickListener(ContactDetailClickListener(this, 1))

            binding.llMessage.setOnClickListener(ContactDetailClickListener(this, 2))
            binding.llWhatsapp.setOnClickListener(ContactDetailClickListener(this, 3))
            binding.llVideoCall.setOnClickListener(ContactDetailClickListener(this, 4))
            binding.ivFavorites.setOnClickListener(ContactDetailClickListener(this, 5))
            binding.ivEdit.setOnClickListener(ContactDetailClickListener(this, 6))

            // Share goes through ClickDispatcher with code 9 and receives the binding itself, the
            // same arguments shareContact takes.
            binding.ivShare.setOnClickListener(ClickDispatcher(9, this, binding))


            binding.ivMore.setOnClickListener(ContactDetailClickListener(this, 7))

            binding.btnHistory.setOnClickListener(ContactDetailClickListener(this, 8))
        }
        // The callback is tied to this activity's lifecycle, so it is removed automatically when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 8))
        // The collection runs in lifecycleScope, so it stops only when the activity is destroyed.
        // Each emitted state goes to a FlowStateCollector built with this activity and code 9.
        lifecycleScope.launch { contactDetailViewModel.uiState.collect(FlowStateCollector(this@ContactDetailActivity, 9)) }
    }

    /**
     * Chooses one of two load paths. A view or quick-contact action resolves the data URI in the
     * background. Any other intent loads the numeric contact_id extra through the view model. No
     * other path exists: for example, a view intent with no data loads nothing.
     */
    fun loadContactFromIntent() {
        isFromSearch = intent.getBooleanExtra("IS_FROM_SEARCH", false)
        val stringExtra = intent.getStringExtra("contact_id")
        intent.getStringExtra("contact_id")

        val action = intent.action
        // These strings are the values of Intent.ACTION_VIEW and
        // ContactsContract.QuickContact.ACTION_QUICK_CONTACT.
        if (action == "android.intent.action.VIEW" || action == "android.provider.action.QUICK_CONTACT") {
            // A mutable int holder handed to the resolver, starting at -1 until the resolver
            // writes to it.
            val resolvedIdRef = Ref.IntRef()
            resolvedIdRef.element = -1
            // Resolve the contact from the intent's data URI off the main thread
            intent.data?.let { uri ->
                lifecycleScope.launch(
                    Dispatchers.IO,
                    block = ContactUriResolver(
                        uri,
                        this@ContactDetailActivity,
                        resolvedIdRef
                    )
                )
            }
        } else {
            val contactId = stringExtra
            // A missing or empty id sends no request, so the screen stays unbound. A non-numeric
            // id makes toLong throw NumberFormatException.
            if (contactId != null && contactId.isNotEmpty()) {
                contactDetailViewModel.handleIntent(SingleContactAction(contactId.toLong()))
            }
        }
    }

    /**
     * Handles the AddContactActivity result. Anything other than RESULT_OK leaves all state
     * unchanged.
     */
    private fun onEditResult(result: ActivityResult) {

        if (result.resultCode == RESULT_OK) {
            // Set before the extra is checked, so a RESULT_OK without contact_id still counts as
            // an edit but triggers no reload.
            isEdited = true
            val stringExtra = result.data?.getStringExtra("contact_id")
            if (stringExtra != null) {
                contactDetailViewModel.handleIntent(SingleContactAction(stringExtra.toLong()))
            }
        }
    }

    /**
     * Rebuilds the whole screen from one entity and is safe to call repeatedly because each
     * container is cleared first. Example with prefix Dr, first Ann, middle B, last Lee, suffix
     * Jr: nameFormat true gives "Dr Ann B Lee, Jr", and false gives "Dr Lee, B Ann, Jr". Does
     * nothing while binding is null.
     */
    fun bindContact(contactEntity: ContactEntity) {
        binding?.let { binding ->
            val displayName = if (nameFormat) {
                val builder = StringBuilder()
                if (!contactEntity.prefix.isNullOrEmpty()) {
                    builder.append(contactEntity.prefix).append(" ")
                }
                if (!contactEntity.firstName.isNullOrEmpty()) {
                    builder.append(contactEntity.firstName).append(" ")
                }
                if (!contactEntity.middleName.isNullOrEmpty()) {
                    builder.append(contactEntity.middleName).append(" ")
                }
                if (!contactEntity.lastName.isNullOrEmpty()) {
                    builder.append(contactEntity.lastName)
                }
                if (!contactEntity.suffix.isNullOrEmpty()) {
                    builder.append(", ").append(contactEntity.suffix)
                }
                builder.toString()
            } else {
                val builder2 = StringBuilder()
                if (!contactEntity.prefix.isNullOrEmpty()) {
                    builder2.append(contactEntity.prefix).append(" ")
                }
                // Only decides whether a comma follows the family name. "Lee" alone stays "Lee",
                // while "Lee" with first name "Ann" becomes "Lee, Ann".
                val hasGivenNames = !contactEntity.firstName.isNullOrEmpty() || !contactEntity.middleName.isNullOrEmpty()
                if (!contactEntity.lastName.isNullOrEmpty()) {
                    builder2.append(contactEntity.lastName)
                    if (hasGivenNames) {
                        builder2.append(", ")
                    }
                }
                if (!contactEntity.middleName.isNullOrEmpty()) {
                    builder2.append(contactEntity.middleName).append(" ")
                }
                if (!contactEntity.firstName.isNullOrEmpty()) {
                    builder2.append(contactEntity.firstName)
                }
                if (!contactEntity.suffix.isNullOrEmpty()) {
                    builder2.append(", ").append(contactEntity.suffix)
                }
                builder2.toString()
            }
            binding.tvTitle.text = displayName
            val mLabel = binding.tvMobileLabel
            val mNumber = binding.tvPrimaryNumber

            // An empty primary number hides both the label and the number rather than showing a
            // blank row.
            if (contactEntity.primaryPhoneNumber.isNotEmpty()) {
                mNumber.text = contactEntity.primaryPhoneNumber
                mLabel.visibility = View.VISIBLE
                mNumber.visibility = View.VISIBLE
            } else {

                mLabel.visibility = View.GONE
                mNumber.visibility = View.GONE
            }
            // The avatar is drawn as blocked when the entity's own flag is set or when the
            // block-list check matches the primary number, so either source is enough.
            this.binding?.let { b ->
                this@ContactDetailActivity.loadAvatar(
                    contactEntity.photoUri,
                    b.ivUser,
                    contactEntity.name,
                    contactEntity.isBlock || BlockedContactsUtil.isNumberBlocked(
                        this@ContactDetailActivity,
                        contactEntity.primaryPhoneNumber
                    )
                )
            }



            val phoneNumberList = contactEntity.phoneNumbers
            // Cleared because bindContact runs on every emission; without this the phone rows
            // would pile up with each reload.
            this.binding?.llMobileInfo?.removeAllViews()

            for ((index, phone) in phoneNumberList.withIndex()) {
                val size = phoneNumberList.size
                // Inflated without a parent, so the item layout's root layout_* attributes are not
                // applied when the row is added below.
                val inflate: View =
                    LayoutInflater.from(this).inflate(R.layout.item_phone_number, null)
                inflate.findViewById<TextView>(R.id.tvPhoneNumber).text = phone.number
                val tvType = inflate.findViewById<TextView>(R.id.tvPhoneType)
                // indexOf gives -1 for a type not in phoneNumberTypes. Those phones fall through
                // to their readableLabel.
                val indexOfValue =
                    phoneNumberTypes.indexOf(phone.type)
                try {
                    // TYPE_CUSTOM is in the array at the last index, so without this branch a
                    // custom phone would show the generic custom string. This branch shows the
                    // user's own label instead. Example: TYPE_HOME gives index 1, which selects
                    // the localized home string.
                    if (indexOfValue != -1 && phone.type == ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM) {
                        tvType.text = phone.readableLabel
                    } else if (indexOfValue != -1) {
                        tvType.text = labelTypes.get(index = indexOfValue)
                    } else {
                        tvType.text = phone.readableLabel
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val ll = inflate.findViewById<LinearLayout>(R.id.contactDetailLinearLayout)
                // The row click uses ClickDispatcher code 10 and the long press uses
                // LongClickActionListener code 2. Both carry the phone entry, not the contact.
                ll.setOnClickListener(ClickDispatcher(10, this, phone))
                ll.setOnLongClickListener(LongClickActionListener(2, phone, this))
                this.binding?.llMobileInfo?.addView(inflate)
                // Dividers go only between rows: three numbers give three rows and two dividers,
                // and a single number gives none. This divider is 1 px tall, while the about
                // section uses the padding_1 dimension.
                if (index < size - 1) {
                    val divider = View(this@ContactDetailActivity)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        1
                    ).apply {
                        val marginMain = divider.resources.getDimensionPixelSize(R.dimen.slidetoact_default_icon_margin)
                        val marginTop = divider.resources.getDimensionPixelSize(R.dimen.midDeviceSize1)
                        val marginEnd = divider.resources.getDimensionPixelSize(R.dimen.slidetoact_default_icon_margin)
                        setMargins(marginMain, marginTop, marginEnd, 0)
                    }
                    divider.layoutParams = layoutParams
                    val typedValue = TypedValue()
                    // The divider color comes from the theme's colorView attribute, with
                    // references resolved, so it follows the active theme.
                    theme.resolveAttribute(R.attr.colorView, typedValue, true)
                    divider.setBackgroundColor(typedValue.data)
                    this.binding?.llMobileInfo?.addView(divider)
                }
            }
            // The card is hidden when the contact has no phone numbers. It is decided separately
            // from the primary-number row above.
            this.binding?.cvInfo?.visibility =
                if (phoneNumberList.isNotEmpty()) View.VISIBLE else View.GONE


            // The about rows are collected in infoViews before being added so the divider loop
            // below knows which row is last.
            this.binding?.llAbout?.removeAllViews()
            val infoViews = mutableListOf<View>()
            var hasAboutData = false
            // Each email gets its own row. Click uses ClickDispatcher code 8 and long press uses
            // LongClickActionListener code 1, both carrying that email.
            if (contactEntity.emails.isNotEmpty()) {
                for (email in contactEntity.emails) {
                    val emailView = addInfoRow(
                        R.drawable.ic_email_drawable,
                        getString(R.string.contact_email_string),
                        email
                    )
                    emailView.setOnClickListener(ClickDispatcher(8, this, email))
                    emailView.setOnLongClickListener(
                        LongClickActionListener(
                            1,
                            this,
                            email
                        )
                    )
                    infoViews.add(emailView)
                    hasAboutData = true
                }
            }
            // Address, website and work rows pass the whole entity with action codes 0, 1 and 2,
            // so the listener picks the field by code.
            if (contactEntity.address.isNotEmpty()) {
                val addressView = addInfoRow(
                    R.drawable.ic_location_drawable,
                    getString(R.string.contact_address),
                    contactEntity.address
                )
                addressView.setOnClickListener(
                    ContactActionClickListener(
                        this,
                        contactEntity,
                        0
                    )
                )
                addressView.setOnLongClickListener(
                    ContactActionLongClickListener(
                        this,
                        contactEntity,
                        0
                    )
                )
                infoViews.add(addressView)
                hasAboutData = true
            }
            if (contactEntity.website.isNotEmpty()) {
                val websiteView = addInfoRow(
                    R.drawable.ic_website_drawable,
                    getString(R.string.contact_website),
                    contactEntity.website
                )
                websiteView.setOnClickListener(
                    ContactActionClickListener(
                        this,
                        contactEntity,
                        1
                    )
                )
                websiteView.setOnLongClickListener(
                    ContactActionLongClickListener(
                        this,
                        contactEntity,
                        1
                    )
                )
                infoViews.add(websiteView)
                hasAboutData = true
            }
            // Work info has a long-press handler but no click handler.
            if (contactEntity.workInfo.isNotEmpty()) {
                val workView = addInfoRow(
                    R.drawable.ic_workinfo_drawable,
                    getString(R.string.contact_work_info_string),
                    contactEntity.workInfo
                )
                workView.setOnLongClickListener(
                    ContactActionLongClickListener(
                        this,
                        contactEntity,
                        2
                    )
                )
                infoViews.add(workView)
                hasAboutData = true
            }
            // Example: one email and a website give two rows with one divider between them.
            for ((index, view) in infoViews.withIndex()) {
                this.binding?.llAbout?.addView(view)
                if (index < infoViews.size - 1) {
                    val divider = View(this@ContactDetailActivity)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        divider.resources.getDimensionPixelSize(R.dimen.padding_1)
                    ).apply {
                        setMargins(
                            divider.resources.getDimensionPixelSize(R.dimen.slidetoact_default_icon_margin),
                            divider.resources.getDimensionPixelSize(R.dimen.midDeviceSize1),
                            divider.resources.getDimensionPixelSize(R.dimen.slidetoact_default_icon_margin),
                            0
                        )
                    }
                    divider.layoutParams = layoutParams
                    val typedValue = TypedValue()
                    theme.resolveAttribute(R.attr.colorView, typedValue, true)
                    divider.setBackgroundColor(typedValue.data)
                    this.binding?.llAbout?.addView(divider)
                }
            }
            // hasAboutData is true exactly when at least one row was added, so an empty about card
            // never shows.
            this.binding?.cvAbout?.visibility = if (hasAboutData) View.VISIBLE else View.GONE
            setFavoriteIcon(contactEntity.isFavourite)
        }
    }

    /**
     * "clipboard" is the value of Context.CLIPBOARD_SERVICE. The clip is stored with the label
     * "Copied", and the toast shows the caller's message.
     */
    fun copyToClipboard(text: String, message: String) {
        (getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(
                "Copied",
                text
            )
        )
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Clearing binding makes later callbacks, such as a late uiState emission or setFavoriteIcon,
     * skip their view work instead of touching a destroyed view tree.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.binding = null
    }

    /**
     * The favourite drawable is shown with its tint removed so its own colours appear. The
     * non-favourite drawable is tinted with the theme's colorTitle.
     */
    fun setFavoriteIcon(isFavorite: Boolean) {
        val imageView = binding?.ivFavorites
        if (isFavorite) {
            imageView?.let {
                it.setImageResource(R.drawable.ic_favorites_drawable)
                it.imageTintList = null
            }
        } else {
            imageView?.let {
                it.setImageResource(R.drawable.ic_unfavorites_drawable)
                val typedValue = TypedValue()
                theme.resolveAttribute(R.attr.colorTitle, typedValue, true)
                it.imageTintList = ColorStateList.valueOf(typedValue.data)
            }
        }
    }

    /**
     * Repeats the setup redirect on every resume, and only after that check loads the small banner
     * into the layout's ad container each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        if (AppHelpers.redirectToSetupIfNeeded(this)) {
            return
        }
        binding?.let {
            AdsUtils.showSmallBannerAd(
                this,
                it.nativeSmallAd
            )
        }
    }

    /**
     * Inflates one about row without a parent and fills its label, value and icon. The caller adds
     * it to llAbout and attaches any click handlers.
     */
    fun addInfoRow(iconRes: Int, label: String, value: String): View {
        val inflate: View =
            LayoutInflater.from(this).inflate(R.layout.item_contact_info, null)
        val tvInfoLabel = inflate.findViewById<TextView>(R.id.tvInfoLabel)
        val tvInfoValue = inflate.findViewById<TextView>(R.id.tvInfoValue)
        val ivInfoIcon = inflate.findViewById<ImageView>(R.id.ivInfoIcon)
        tvInfoLabel.text = label
        tvInfoValue.text = value
        ivInfoIcon.setImageResource(iconRes)
        return inflate
    }

    /**
     * Null before inflation in onCreate, after onDestroy, or when the setup redirect returned
     * early.
     */
    fun getBinding(): ActivityContactDetailBinding? {
        return binding
    }

    fun hasEditFailed(): Boolean {
        return isEditFailed
    }

    /**
     * One-way: no code here clears the flag again.
     */
    fun markEditFailed() {
        isEditFailed = true
    }

    /** The injected helper under the name the long-press listener reads. */
    val constants: BlockedContactsUtil
        get() = constant

    /** The block list use cases (block, unblock, blocked check) are the contact data source's. */
    val blockUseCases: ContactsFacade
        get() = contactDataSource

    /**
     * Delegates to the companion so both access paths read the same field.
     */
    fun getConfirmationDialog(): DialogPresenter? = Companion.getConfirmationDialog(this)

    /** Shown contact; the JVM name keeps clear of the property's own setter. */
    @JvmName("updateCurrentContact")
    fun setCurrentContact(contactEntity: ContactEntity) {
        currentContact = contactEntity
    }

    /**
     * The injected helper, read by the listeners before they log a click: while it is not injected
     * yet the read throws UninitializedPropertyAccessException and nothing is logged.
     */
    fun getAnalytics(): BlockedContactsUtil = constant

    /**
     * Only reads the injected helper and discards it.
     */
    fun prepareAction() {
        getAnalytics()
    }

    fun onDetailActionPerformed() {
        getAnalytics()
    }

    /**
     * Static entry points that take the activity explicitly. Each reads or changes its fields, and
     * most begin by logging a click key.
     */
    companion object {
        /** Read by the screen's listeners before they act; nothing depends on the values. */
        const val DEFAULT_ZERO = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun bindContact(
            activity: ContactDetailActivity,
            contactEntity: ContactEntity
        ) {
            activity.bindContact(contactEntity)
        }

        @JvmStatic
        fun getConfirmationDialog(activity: ContactDetailActivity): DialogPresenter? {
            return activity.confirmationDialog
        }

        @JvmStatic
        fun getMoreOptionsDialog(activity: ContactDetailActivity): MoreOptionsDialog? {
            return activity.moreOptionsDialog
        }

        @JvmStatic
        fun getCurrentContact(activity: ContactDetailActivity): ContactEntity? {
            return activity.currentContact
        }

        /**
         * Reads the same flag as isEditMode.
         */
        @JvmStatic
        fun isEdited(activity: ContactDetailActivity): Boolean {
            return activity.isEdited
        }

        @JvmStatic
        fun isFromSearch(activity: ContactDetailActivity): Boolean {
            return activity.isFromSearch
        }

        /** An edit came back with RESULT_OK (the back press then returns the edited contact). */
        @JvmStatic
        fun isEditMode(activity: ContactDetailActivity): Boolean {
            return activity.isEdited
        }

        /** The edited contact was reloaded: its reload did not fail. */
        @JvmStatic
        fun isContactChanged(activity: ContactDetailActivity): Boolean {
            return !activity.isEditFailed
        }

        /**
         * Returns the same field as getCurrentContact; once an edit has reloaded the contact, this
         * is the reloaded entity.
         */
        @JvmStatic
        fun getEditedContact(activity: ContactDetailActivity): ContactEntity? {
            return activity.currentContact
        }

        /**
         * Builds the dialog from localized strings, the app accent colour, a MoveToBinAction with
         * code 0 and a ValueProvider with code 8. Shows nothing if the confirmation dialog has not
         * been created yet.
         */
        @JvmStatic
        fun showMoveToBinDialog(activity: ContactDetailActivity) {
            val title: String = activity.getString(R.string.contact_move_to_recyclebin_string)
            val message: String =
                activity.getString(R.string.contact_this_contact_will_be_moved_to_the_bin)
            val positiveText: String = activity.getString(R.string.contact_move_to_bin_string)
            val negativeText: String = activity.getString(R.string.contact_cancel_string)
            val accentColor: Int = R.color.colorApp
            val confirmAction = MoveToBinAction(activity, 0)
            val valueProvider: ValueProvider = ValueProvider(8)
            val dialogConfig: AlertDialogConfig =
                AlertDialogConfig(title, message, positiveText, negativeText, accentColor, confirmAction, valueProvider)
            val confirmationDialog = activity.confirmationDialog
            if (confirmationDialog != null) {
                confirmationDialog.show(dialogConfig)
            }
        }

        @JvmStatic
        fun setCurrentContact(
            activity: ContactDetailActivity,
            contactEntity: ContactEntity
        ) {
            activity.currentContact = contactEntity
        }

        /**
         * Order of steps: remove the contact, snapshot each removed entity with its photo bytes
         * into recycle-bin rows, save the call logs for the id, store the bin rows, then pass the
         * removed list to saveContacts. If removeContacts returns null, only the call-log step
         * runs.
         */
        @JvmStatic
        suspend fun moveToRecycleBin(
            activity: ContactDetailActivity,
            contactEntity: ContactEntity
        ) {
            val useCases: ContactUseCases = activity.contactUseCases
            // The id is stored as a string, so a non-numeric id throws here before anything is
            // removed.
            val contactId: Long = contactEntity.id.toLong()
            val contactIds = listOf(contactId)
            val list: List<ContactEntity>? = useCases.removeContacts(contactIds)
            val recycleBinEntities = if (list != null) {
                val result = ArrayList<RecycleBinEntity>(list.size)
                for (entity2 in list) {
                    // Reads the photo's bytes from the content resolver. An empty URI gives null.
                    // Any read failure is logged and gives null, so one unreadable photo never
                    // stops the other contacts from being binned.
                    val bs: ByteArray? = try {
                        if (entity2.photoUri.length > 0) {
                            val stream: InputStream? = activity.contentResolver
                                .openInputStream(Uri.parse(entity2.photoUri))
                            stream?.use { it.readBytes() }
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        Log.e(
                            "GlobalContactDeleteManager",
                            "Failed to read photo data for ${entity2.name}",
                            e
                        )
                        null
                    }

                    // Taken per entity, so the deletedAt values in one batch can differ by a few
                    // milliseconds.
                    val now = System.currentTimeMillis()

                    val entity = RecycleBinEntity(
                        rawContactId = entity2.rawContactId,
                        id = entity2.id,
                        name = entity2.name,
                        prefix = entity2.prefix,
                        firstName = entity2.firstName,
                        middleName = entity2.middleName,
                        lastName = entity2.lastName,
                        suffix = entity2.suffix,
                        source = entity2.source,
                        photoUri = entity2.photoUri,
                        photoData = bs,
                        isFavourite = entity2.isFavourite,
                        isBlock = entity2.isBlock,
                        primaryPhoneNumber = entity2.primaryPhoneNumber,
                        workInfo = entity2.workInfo,
                        address = entity2.address,
                        website = entity2.website,
                        accountType = entity2.accountType,
                        phoneNumbers = entity2.phoneNumbers,
                        emails = entity2.emails,
                        deletedAt = now
                    )
                    result.add(entity)
                }
                result
            } else {
                null
            }
            val deleteManager: GlobalContactDeleteManager = activity.globalContactDeleteManager
            val historyUseCases = deleteManager.historyUseCases
            val deletedContactId: Long = contactEntity.id.toLong()
            val deletedContactIds = listOf(deletedContactId)
            // Runs whether or not removeContacts returned a list, and before any recycle-bin
            // write.
            historyUseCases.saveCallLogs(deletedContactIds)

            if (recycleBinEntities != null) {
                val recycleBinManager = activity.globalContactDeleteManager.recycleBinUseCase
                recycleBinManager.moveToRecycleBin(recycleBinEntities)
            }

            // Passes the exact list removeContacts returned, not the recycle-bin rows.
            if (list != null) {
                activity.globalContactDeleteManager.contactUseCases.saveContacts(list)
            }
        }

        /**
         * Logs "history" and opens HistoryActivity through the ad helper. toLongOrNull makes a
         * non-numeric id a null extra instead of throwing.
         */
        @JvmStatic
        fun openHistory(activity: ContactDetailActivity) {
            BlockedContactsUtil.logClickAction(activity, "history")
            val currentContact = activity.currentContact

            if (currentContact != null) {
                val intent =
                    Intent(activity, HistoryActivity::class.java)
                // History reads the id as a Long extra, as RecentCallHistoryActivity passes it.
                intent.putExtra(
                    "contact_id",
                    currentContact.id.toLongOrNull()
                )

                AdsUtils.startIntentWithAd(
                    activity,
                    intent
                )
            }
        }

        /**
         * Logs "more" and hands the contact, as captured at click time, to a ContactMenuTask
         * inside a coroutine on lifecycleScope.
         */
        @JvmStatic
        fun openMoreOptions(activity: ContactDetailActivity) {
            BlockedContactsUtil.logClickAction(activity, "more")

            val currentContact = activity.currentContact
            if (currentContact != null) {
                activity.lifecycleScope.launch(
                    block = { ContactMenuTask(activity, currentContact) }
                )
            }
        }

        /**
         * Logs and disables the share button before checking the contact, so the button is
         * affected even when no contact is set.
         */
        @JvmStatic
        fun shareContact(
            activity: ContactDetailActivity,
            activityContactDetailBinding: ActivityContactDetailBinding
        ) {
            BlockedContactsUtil.logClickAction(activity, "share")
            activityContactDetailBinding.ivShare.disableAndRun()

            val currentContact = activity.currentContact
            if (currentContact != null) {
                CoroutineLauncher.shareContactInfo(
                    activity,
                    currentContact
                )
            }
        }

        /**
         * Logs "call" and dials the primary number. An empty primary number is still passed to
         * startCallToNumber.
         */
        @JvmStatic
        fun makeCall(activity: ContactDetailActivity) {
            BlockedContactsUtil.logClickAction(activity, "call")
            val currentContact = activity.currentContact
            if (currentContact != null) {
                val number = currentContact.primaryPhoneNumber
                if (number != null) {
                    PhoneCallUtils.startCallToNumber(activity, number, -1)
                }
            }
        }

        /**
         * Unlike the other actions it logs no click. The deletion runs as a DeleteContactTask on
         * lifecycleScope, so it is cancelled if the activity is destroyed.
         */
        @JvmStatic
        fun deleteContact(activity: ContactDetailActivity) {
            val currentContact = activity.currentContact
            if (currentContact != null) {
                activity.lifecycleScope.launch(
                    block = DeleteContactTask(activity, currentContact)
                )
            }
        }

        /**
         * Launches AddContactActivity through startForResult so the result comes back to
         * onEditResult. The id goes out in its stored form, and onEditResult reads contact_id back
         * as a string.
         */
        @JvmStatic
        fun editContact(activity: ContactDetailActivity) {
            BlockedContactsUtil.logClickAction(activity, "edit")
            val currentContact = activity.currentContact

            if (currentContact != null) {
                val intent =
                    Intent(activity, AddContactActivity::class.java)
                intent.putExtra("contact_id", currentContact.id)
                AdsUtils.launchIntentWithAd(
                    activity,
                    activity.startForResult,
                    intent
                )
            }
        }

        /**
         * Sends the flipped flag to the view model. Neither currentContact nor the icon changes
         * here; both change only when the view model's state is applied.
         */
        @JvmStatic
        fun toggleFavorite(activity: ContactDetailActivity) {
            BlockedContactsUtil.logClickAction(activity, "favorites")

            val currentContact = activity.currentContact
            if (currentContact != null) {
                val isFavorite = !currentContact.isFavourite
                activity.contactDetailViewModel.handleIntent(
                    UpdateFavorite(
                        currentContact.id.toLong(),
                        isFavorite
                    )
                )
            }
        }

        /**
         * Logs "wp" and hands the primary number to CoroutineLauncher.openWhatsAppChat.
         */
        @JvmStatic
        fun openWhatsApp(activity: ContactDetailActivity) {
            BlockedContactsUtil.logClickAction(activity, "wp")
            val currentContact = activity.currentContact
            if (currentContact != null) {
                val number = currentContact.primaryPhoneNumber
                if (number != null) {
                    CoroutineLauncher.openWhatsAppChat(activity, number)
                }
            }
        }

        /**
         * Logs "videocall" and hands the primary number to CoroutineLauncher.openVideoCall.
         */
        @JvmStatic
        fun startVideoCall(activity: ContactDetailActivity) {
            BlockedContactsUtil.logClickAction(
                activity,
                "videocall"
            )
            val currentContact = activity.currentContact

            if (currentContact != null) {
                val number = currentContact.primaryPhoneNumber
                if (number != null) {
                    CoroutineLauncher.openVideoCall(activity, number)
                }
            }
        }

        /**
         * Logs "message" and hands the primary number to CoroutineLauncher.sendSms.
         */
        @JvmStatic
        fun sendMessage(activity: ContactDetailActivity) {
            BlockedContactsUtil.logClickAction(activity, "message")
            val currentContact = activity.currentContact

            if (currentContact != null) {
                val number = currentContact.primaryPhoneNumber
                if (number != null) {
                    CoroutineLauncher.sendSms(
                        activity,
                        number
                    )
                }
            }
        }
    }
}
