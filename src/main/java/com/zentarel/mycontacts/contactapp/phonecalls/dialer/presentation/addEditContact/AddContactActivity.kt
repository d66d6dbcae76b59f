/*
 * Runs the add/edit contact form: onCreate builds the views and wires their clicks, then
 * coroutines check permissions and, once continueAfterPermissions runs, either load the contact to
 * edit or start an empty form. Phone rows are built at run time, and each records its type index
 * in a hidden field that buildContact and onRemovePhoneClick read back. The view model answers
 * with ContactState, and the saving flag decides whether a SuccessState fills the form or closes
 * the screen. Helper classes reach the activity's private state through the companion's static
 * methods, which take the activity as an argument.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ActivityActionListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ActivityResultHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ContactFlowTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ContactLookupTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ContactPhotoTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ContactRepository
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ContactSourceDialog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ContactState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ErrorState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.InsertContactEvent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.LoadContactAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.PermissionRequestTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.PhoneTypeSelection
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.RowClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.SuccessState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.UpdateContactEvent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactDetailBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactFormBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.PhoneNumberInfo
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.CustomSourceItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.jvm.internal.Ref.IntRef

/**
 * Adds a contact, or edits one ("contact_id", or a contact URI as the intent's data). The form:
 * name fields, one row per phone number (type label, number), e-mail, address, website, note and
 * a photo. Saving goes through AddEditViewModel (InsertContactEvent / UpdateContactEvent) to the
 * contacts provider; the result carries the contact's id under "contact_id".
 */
class AddContactActivity : Hilt_AddContactActivity() {

    /**
     * Filled in by Hilt's injection, which runs inside super.onCreate before the rest of onCreate.
     */
    @Inject
    lateinit var constants: BlockedContactsUtil

    /**
     * Null before onCreate and after onDestroy. Most readers return early on null, but
     * addPhoneRowDefault uses !!, so rows may only be added while the activity is alive.
     */
    private var binding: ContactDetailBinding? = null
    /**
     * The JvmName gives the generated getter its own name, so it does not clash on the JVM with
     * the explicit getViewModel() below.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel: AddEditViewModel by viewModels()
    /**
     * Same JvmName reason as viewModel, here because of getContactsHelper(). The repository is
     * created on first use, after the activity exists.
     */
    @get:JvmName("contactsHelperDelegate")
    private val contactsHelper by lazy { ContactRepository(this) }

    /**
     * Filled from R.array.phone_types in onCreate. It is indexed with phoneTypeKeys indices, and
     * its last entry is treated as the custom type, so the array must have the same eight entries
     * in the same order.
     */
    private var phoneTypeLabels: Array<String> = emptyArray()
    /** ContactsContract phone types, index-aligned with phoneTypeLabels; the last one is the custom label. */
    private val phoneTypeKeys: Array<Int> = arrayOf(
        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE,
        ContactsContract.CommonDataKinds.Phone.TYPE_HOME,
        ContactsContract.CommonDataKinds.Phone.TYPE_WORK,
        ContactsContract.CommonDataKinds.Phone.TYPE_MAIN,
        ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK,
        ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME,
        ContactsContract.CommonDataKinds.Phone.TYPE_PAGER,
        ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM
    )
    /**
     * Types already handed to a row. addPhoneRowDefault picks the first key not in it, and
     * onRemovePhoneClick frees it. Because this is a set, two rows with the same type share one
     * entry.
     */
    private val usedPhoneTypes: MutableSet<Int> = LinkedHashSet()
    /**
     * Rows in the order they were added. buildContact keeps that order, so the first non-empty
     * row's number becomes the contact's main number.
     */
    private val phoneRows = ArrayList<ContactFormBinding>()

    /**
     * Set by setSelectedPath and cleared by onDeleteProfileClicked. buildContact prefers it to the
     * edited contact's stored photoUri.
     */
    private var selectedPath: String? = null
    /** 0 photo unchanged, 1 new photo chosen, 2 photo removed (UpdateContactEvent's imageStatus). */
    private var imageStatus = 0
    /**
     * Null until the source dialog delivers an account. While it is null, onSourceSelected accepts
     * the next account, and onSaveToClicked resets it to null to allow a new choice.
     */
    private var selectedSource: CustomSourceItem? = null
    /**
     * Set by fillForm. When non-null, a save sends UpdateContactEvent instead of
     * InsertContactEvent, and buildContact copies the ids and the fields the form does not show.
     */
    private var editedContact: ContactEntity? = null
    /**
     * True from the save dispatch until the view model answers. It blocks a second save and tells
     * a save's SuccessState apart from a load's.
     */
    private var saving = false
    /**
     * Its coroutine scope is cancelled in onDestroy, so no account callback runs after the views
     * are gone.
     */
    private var sourceDialog: ContactSourceDialog? = null

    /**
     * The launchers are registered as fields, during construction, as the Activity Result API
     * requires before the activity starts. Each result goes to ActivityResultHandler with its own
     * number: 2 for a picked image, 3 for an opened document, 1 for a permission answer.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { result -> ActivityResultHandler(this, 2).onActivityResult(result) }
    private val pickFile = registerForActivityResult(ActivityResultContracts.OpenDocument()) { result -> ActivityResultHandler(this, 3).onActivityResult(result) }
    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { result -> ActivityResultHandler(this, 1).onActivityResult(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without attaching to a parent, because setContentView attaches the root
        // afterwards.
        val root = layoutInflater.inflate(R.layout.activity_add_contact, null, false) as ConstraintLayout
        // Arguments are positional, so their order must match ContactDetailBinding's constructor
        // exactly.
        binding = ContactDetailBinding(
            root,
            root.findViewById(R.id.ac_statusBar),
            root.findViewById(R.id.ac_divider),
            root.findViewById(R.id.ac_nameLayout),
            root.findViewById(R.id.ac_numberLayout),
            root.findViewById(R.id.ac_headerIcon),
            root.findViewById(R.id.ac_emailLayout),
            root.findViewById(R.id.ac_addressLayout),
            root.findViewById(R.id.ac_noteLayout),
            root.findViewById(R.id.ac_birthdayLayout),
            root.findViewById(R.id.ac_websiteLayout),
            root.findViewById(R.id.ac_eventLayout),
            root.findViewById(R.id.ac_groupLayout),
            root.findViewById(R.id.ac_dividerTop),
            root.findViewById(R.id.ac_dividerMiddle),
            root.findViewById(R.id.ac_dividerBottom),
            root.findViewById(R.id.ac_ringtoneLayout),
            root.findViewById(R.id.ac_firstNameField),
            root.findViewById(R.id.ac_lastNameField),
            root.findViewById(R.id.ac_phoneField),
            root.findViewById(R.id.ac_emailField),
            root.findViewById(R.id.ac_addressField),
            root.findViewById(R.id.ac_websiteField),
            root.findViewById(R.id.ac_birthdayField),
            root.findViewById(R.id.ac_eventField),
            root.findViewById(R.id.ac_groupField),
            root.findViewById(R.id.ac_noteField),
            root.findViewById(R.id.ac_backButton),
            root.findViewById(R.id.ac_editButton),
            root.findViewById(R.id.ac_callButton),
            root.findViewById(R.id.ac_phoneLayout),
            AdLayoutBinding.bind(root.findViewById(R.id.ac_nativeAdSmall)),
            root.findViewById(R.id.ac_messageButton),
            root.findViewById(R.id.ac_videoButton),
            root.findViewById(R.id.ac_favoriteButton),
            root.findViewById(R.id.ac_contentLayout),
            root.findViewById(R.id.ac_contactPhoto),
            root.findViewById(R.id.ac_headerLayout),
            root.findViewById(R.id.ac_actionsLayout),
            root.findViewById(R.id.ac_detailsLayout),
            root.findViewById(R.id.ac_scrollView),
            root.findViewById(R.id.ac_moreButton),
            root.findViewById(R.id.ac_footerLayout),
            root.findViewById(R.id.ac_nameText),
            root.findViewById(R.id.ac_numberText),
            root.findViewById(R.id.ac_titleText),
            root.findViewById(R.id.ac_subtitleText),
            root.findViewById(R.id.ac_footerDivider),
            root.findViewById(R.id.ac_extraLayout),
            root.findViewById(R.id.ac_sectionLayout),
            root.findViewById(R.id.ac_bottomLayout)
        )
        setContentView(root)
        // Loaded before the coroutines below start, since every phone row added later reads its
        // label from this array.
        phoneTypeLabels = resources.getStringArray(R.array.phone_types)

        val b = binding!!
        // Each click is sent to ActivityActionListener with a number that selects the action. The
        // numbers alone tell the buttons apart, so keep them paired when rewiring views.
        b.backButton.setOnClickListener(ActivityActionListener(this, 5))
        b.editButton.setOnClickListener(ActivityActionListener(this, 6))
        b.contactPhoto.setOnClickListener(ActivityActionListener(this, 2))
        b.headerIcon.setOnClickListener(ActivityActionListener(this, 3))
        b.moreButton.setOnClickListener(ActivityActionListener(this, 4))
        b.footerLayout.setOnClickListener(ActivityActionListener(this, 7))
        b.sectionLayout.setOnClickListener(ActivityActionListener(this, 8))
        b.numberLayout.setOnClickListener(ActivityActionListener(this, 1))
        b.nameLayout.setOnClickListener(ActivityActionListener(this, 9))

        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { ContactFlowTask(this@AddContactActivity).run() }
        // The account may be delivered off the main thread, so it is posted to the UI thread
        // before any view is touched.
        sourceDialog = ContactSourceDialog(this) { source -> runOnUiThread { onSourceSelected(source, this) } }
        sourceDialog?.loadSources()
        // continueAfterPermissions runs only when onPermissionResult receives a grant.
        lifecycleScope.launch { PermissionRequestTask(this@AddContactActivity).run() }
    }

    override fun onDestroy() {
        // Cancelled before binding is cleared, so a late account callback cannot reach a destroyed
        // form.
        sourceDialog?.cancelSourceScope()
        binding = null
        super.onDestroy()
    }

    fun getViewModel(): AddEditViewModel = viewModel

    fun getContactsHelper(): ContactRepository = contactsHelper

    /** Loads the contact to edit, or starts an empty form (with the number passed in, if any). */
    fun continueAfterPermissions() {
        // A contact URI wins over "contact_id". Only when neither is present does the form start
        // empty.
        val contactUri = intent.data
        val contactId = intent.getStringExtra("contact_id")
        when {
            // The lookup task receives a counter that starts at -1.
            contactUri != null -> lifecycleScope.launch { ContactLookupTask(contactUri, this@AddContactActivity, IntRef().apply { element = -1 }).run() }
            // An id that is not a number, such as "abc", gives null from toLongOrNull, so nothing
            // is loaded and no phone row is added. A loaded contact comes back through
            // handleContactState as a SuccessState while saving is false, and fills the form.
            !contactId.isNullOrEmpty() -> contactId.toLongOrNull()?.let { viewModel.dispatch(LoadContactAction(it)) }
            else -> addPhoneRowDefault(this, intent.getStringExtra("add_new_contact_number"), 7)
        }
    }

    /**
     * initialMode lives in the companion object, so this is shared by every instance of the
     * screen, not kept per activity.
     */
    fun onContactIdResolved() {
        initialMode = MODE_EDIT
    }

    /** The view model's state: a loaded contact fills the form, a saved one ends the screen. */
    fun handleContactState(state: ContactState) {
        // SuccessState is used both for a loaded contact and for a saved one, and only the saving
        // flag tells them apart.
        when (state) {
            is SuccessState -> {
                if (saving) {
                    saving = false
                    // The caller receives the saved contact's id under "contact_id".
                    setResult(RESULT_OK, Intent().putExtra("contact_id", state.contactEntity.id))
                    finish()
                } else {
                    fillForm(state.contactEntity)
                }
            }
            is ErrorState -> {
                // Clearing the flag lets the user press save again after the toast.
                saving = false
                Toast.makeText(this, state.message, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    private fun fillForm(contact: ContactEntity) {
        val b = binding ?: return
        editedContact = contact
        // An empty first name falls back to the whole display name, so a contact with only a
        // display name shows it in the first field.
        b.firstNameField.setText(contact.firstName.ifEmpty { contact.name })
        b.lastNameField.setText(contact.lastName)
        // Only the first e-mail is shown, and buildContact saves just that one.
        b.emailField.setText(contact.emails.firstOrNull() ?: "")
        b.addressField.setText(contact.address)
        b.websiteField.setText(contact.website)
        b.titleText.text = contact.name
        // Iterates over a copy because onRemovePhoneClick removes rows from phoneRows. Removing
        // each row also frees its type in usedPhoneTypes.
        for (row in phoneRows.toList()) onRemovePhoneClick(this, row)
        for (phone in contact.phoneNumbers) {
            // The row first gets the next unused type. The lines below replace it with the stored
            // type.
            val row = addPhoneRowDefault(this, phone.number, 7)
            // A stored type outside the eight keys gives -1, so the row keeps the default type
            // picked by addPhoneRowDefault.
            val index = phoneTypeKeys.indexOf(phone.type)
            val customLabel = if (phone.type == ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM) phone.label ?: "" else ""
            if (customLabel.isNotEmpty()) row.firstInput.setText(customLabel)
            // A custom type shows its own label. Any other type shows the label at the same index
            // in phoneTypeLabels.
            if (index >= 0) PhoneTypeSelection(this, row).applyPhoneLabel(index, customLabel.ifEmpty { phoneTypeLabels[index] })
        }
        // The form always keeps at least one empty phone row.
        if (phoneRows.isEmpty()) addPhoneRowDefault(this, null, 7)
    }

    /**
     * index must lie within phoneTypeKeys (0..7), or this throws.
     */
    fun onPhoneTypeSelected(index: Int) {
        usedPhoneTypes.add(phoneTypeKeys[index])
    }

    fun toggleNameSection() {
        val b = binding ?: return
        b.extraLayout.visibility = if (b.extraLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** "First Last" typed into the first name field is split over the two fields. */
    fun splitNameIntoFields() {
        val b = binding ?: return
        if (b.lastNameField.text.isNotEmpty()) return
        // Only the first run of whitespace splits, so "A B C" becomes "A" and "B C". A single word
        // is left as it is.
        val parts = b.firstNameField.text.toString().trim().split(Regex("\\s+"), limit = 2)
        if (parts.size == 2) {
            b.firstNameField.setText(parts[0])
            b.lastNameField.setText(parts[1])
        }
    }

    fun togglePhoneSection() {
        val b = binding ?: return
        // Shows both the number section and its row container.
        b.numberLayout.visibility = View.VISIBLE
        b.phoneLayout.visibility = View.VISIBLE
    }

    private fun buildContact(): ContactEntity? {
        val b = binding ?: return null
        val first = b.firstNameField.text.toString().trim()
        val last = b.lastNameField.text.toString().trim()
        // Empty parts are skipped, so first "A" with an empty last name gives "A", not "A ".
        val name = listOf(first, last).filter { it.isNotEmpty() }.joinToString(" ")
        val phones = phoneRows.mapNotNull { row ->
            val number = row.secondInput.text.toString().trim()
            // Rows with an empty number are dropped from the saved contact.
            if (number.isEmpty()) return@mapNotNull null
            // The hidden field holds the type index as text. Text that does not parse gives 0, and
            // an index out of range falls back to the first key (mobile).
            val index = row.thirdInput.text.toString().toIntOrNull() ?: 0
            val type = phoneTypeKeys.getOrElse(index) { phoneTypeKeys[0] }
            // A custom row saves the label typed into its custom field. Other rows save the type
            // label shown on the row.
            val label = if (type == ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM) row.firstInput.text.toString() else row.errorText.text.toString()
            PhoneNumberInfo(number, type, label, number, label, false)
        }
        // A null result makes onSaveClicked show the "enter name or number" toast.
        if (name.isEmpty() && phones.isEmpty()) return null
        val old = editedContact
        val email = b.emailField.text.toString().trim()
        // With no name, the first number is used as the name, so an unnamed contact with "555" is
        // saved as "555". An account chosen on this screen wins over the edited contact's source
        // and account type.
        return ContactEntity(
            old?.rawContactId ?: "", old?.id ?: "", name.ifEmpty { phones.first().number },
            old?.prefix ?: "", first, old?.middleName ?: "", last, old?.suffix ?: "", old?.tName ?: "",
            selectedSource?.accountName ?: old?.source ?: "", selectedPath ?: old?.photoUri ?: "",
            old?.isFavourite ?: false, old?.isBlock ?: false, phones.firstOrNull()?.number ?: "",
            old?.workInfo ?: "", b.addressField.text.toString().trim(), b.websiteField.text.toString().trim(),
            selectedSource?.accountType ?: old?.accountType ?: "", phones,
            if (email.isEmpty()) emptyList() else listOf(email)
        )
    }

    /**
     * Static entry points for helper classes: each takes the activity and reaches its private
     * state.
     */
    companion object {
        /**
         * Values of initialMode.
         */
        const val MODE_ADD = 0
        const val MODE_EDIT = 1

        /** Request code of the screen when started for a result. */
        @JvmField
        var REQUEST_CODE: Int = 1010

        /** Read by the load coroutine; nothing depends on its value. */
        @JvmField
        var INIT_TRIGGER: Int = 0

        /** Whether the screen was opened to add (MODE_ADD) or to edit (MODE_EDIT). */
        @JvmField
        var initialMode: Int = MODE_ADD

        /**
         * Returns null outside onCreate..onDestroy.
         */
        @JvmStatic
        fun getBinding(activity: AddContactActivity): ContactDetailBinding? = activity.binding

        @JvmStatic
        fun getPhoneTypeLabels(activity: AddContactActivity): Array<String> = activity.phoneTypeLabels

        @JvmStatic
        fun getPhoneTypeKeys(activity: AddContactActivity): Array<Int> = activity.phoneTypeKeys

        @JvmStatic
        fun getUsedPhoneTypes(activity: AddContactActivity): MutableSet<Int> = activity.usedPhoneTypes

        /**
         * Marks the photo as newly chosen (imageStatus 1) for UpdateContactEvent.
         */
        @JvmStatic
        fun setSelectedPath(activity: AddContactActivity, path: String?) {
            activity.selectedPath = path
            activity.imageStatus = 1
        }

        @JvmStatic
        fun setSourceText(source: CustomSourceItem, activity: AddContactActivity) {
            // The chosen account's name is shown as the form's subtitle.
            activity.binding?.subtitleText?.text = source.accountName
        }

        @JvmStatic
        fun onSourceSelected(source: CustomSourceItem, activity: AddContactActivity) {
            // Only the first account delivered while none is chosen becomes the target. Later
            // deliveries are ignored until onSaveToClicked clears selectedSource.
            if (activity.selectedSource == null) onSourceChanged(source, activity)
        }

        @JvmStatic
        fun onSourceChanged(source: CustomSourceItem, activity: AddContactActivity) {
            // Always replaces the target, unlike onSourceSelected.
            activity.selectedSource = source
            setSourceText(source, activity)
        }

        @JvmStatic
        fun onPermissionResult(activity: AddContactActivity, granted: Boolean?) {
            // A null or false answer does nothing, so the form stays without rows.
            if (granted == true) activity.continueAfterPermissions()
        }

        @JvmStatic
        fun onImagePicked(activity: AddContactActivity, uri: Uri?) {
            // A null uri means the picker was closed without a choice.
            if (uri == null) return
            // The photo is handled in a coroutine tied to the activity's lifecycle.
            activity.lifecycleScope.launch { ContactPhotoTask(activity, uri).run() }
        }

        @JvmStatic
        fun onFilePicked(activity: AddContactActivity, uri: Uri?) = onImagePicked(activity, uri)

        @JvmStatic
        fun toggleProfileImageViews(activity: AddContactActivity) {
            val b = activity.binding ?: return
            b.actionsLayout.visibility = if (b.actionsLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun onSelectContactImageClicked(activity: AddContactActivity) {
            // With no new photo and no stored one, the picker opens at once. Otherwise the photo
            // actions are toggled.
            if (activity.selectedPath == null && activity.editedContact?.photoUri.isNullOrEmpty()) {
                onPickProfileImageClicked(activity)
            } else {
                toggleProfileImageViews(activity)
            }
        }

        @JvmStatic
        fun onPickProfileImageClicked(activity: AddContactActivity) {
            try {
                // If launching GetContent throws, for example when no app handles it, the document
                // picker is tried for the same image type.
                activity.pickImage.launch("image/*")
            } catch (e: Exception) {
                activity.pickFile.launch(arrayOf("image/*"))
            }
        }

        @JvmStatic
        fun onDeleteProfileClicked(activity: AddContactActivity) {
            activity.selectedPath = null
            // imageStatus 2 tells UpdateContactEvent to remove the photo. buildContact still
            // carries the old photoUri, because selectedPath is now null.
            activity.imageStatus = 2
            activity.binding?.contactPhoto?.setImageResource(R.drawable.add_picture)
            activity.binding?.actionsLayout?.visibility = View.GONE
        }

        @JvmStatic
        fun onCancelClicked(activity: AddContactActivity) {
            // The caller gets RESULT_CANCELED and no "contact_id".
            activity.setResult(RESULT_CANCELED)
            activity.finish()
        }

        /** An empty form (no name and no number) is not saved. */
        @JvmStatic
        fun onSaveClicked(activity: AddContactActivity) {
            // Ignores repeated taps while a save is waiting for its answer.
            if (activity.saving) return
            val contact = activity.buildContact()
            if (contact == null) {
                Toast.makeText(activity, activity.getString(R.string.contact_enter_name_or_number_string), Toast.LENGTH_SHORT).show()
                return
            }
            // Set before dispatching, so the answering SuccessState is read as a finished save.
            activity.saving = true
            if (activity.editedContact != null) {
                // An edit passes imageStatus so the photo is kept, replaced or removed. An insert
                // passes the chosen account instead, which may be null.
                activity.viewModel.dispatch(UpdateContactEvent(contact, activity.imageStatus))
            } else {
                activity.viewModel.dispatch(InsertContactEvent(contact, activity.selectedSource))
            }
        }

        /** Lets the user pick the account the new contact is saved to. */
        @JvmStatic
        fun onSaveToClicked(activity: AddContactActivity) {
            // Clearing the choice lets onSourceSelected accept the account that the reload
            // delivers next.
            activity.selectedSource = null
            activity.sourceDialog?.loadSources()
        }

        /** Shows the e-mail, address, website and note fields. */
        @JvmStatic
        fun onAddSectionClicked(activity: AddContactActivity) {
            val b = activity.binding ?: return
            // Only shows these sections. Their fields are read in buildContact whether they are
            // visible or not.
            for (section in listOf(b.emailLayout, b.addressLayout, b.websiteLayout, b.noteLayout)) {
                section.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun onAddNumberClicked(activity: AddContactActivity) {
            addPhoneRowDefault(activity, null, 7)
            // Focuses the new row, since focusFirstPhoneField picks the last row.
            focusFirstPhoneField(activity)
        }

        /** Adds a phone row with the first type not used yet; flags is kept for the callers. */
        @JvmStatic
        fun addPhoneRowDefault(activity: AddContactActivity, number: String?, flags: Int): ContactFormBinding {
            // Throws if the binding is gone, so rows can only be added while the activity is
            // alive.
            val b = activity.binding!!
            // Inflated against phoneLayout for its layout params, and attached below with addView.
            val view = LayoutInflater.from(activity).inflate(R.layout.item_add_contact_phone, b.phoneLayout, false) as ConstraintLayout
            val row = ContactFormBinding(
                view, view.findViewById(R.id.ac_phoneContainer),
                view.findViewById(R.id.ac_phoneCustomLabel), view.findViewById(R.id.ac_phoneNumber),
                view.findViewById(R.id.ac_phoneTypeIndex), view.findViewById(R.id.ac_phoneTypeLabel),
                view.findViewById(R.id.ac_phoneRemove)
            )
            // With mobile already used, the first free non-custom key is home (index 1). Once all
            // seven non-custom types are used, the search gives -1 and the row falls back to index
            // 0, mobile.
            val index = activity.phoneTypeKeys.indexOfFirst { it !in activity.usedPhoneTypes && it != ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM }
                .let { if (it < 0) 0 else it }
            row.errorText.text = activity.phoneTypeLabels.getOrElse(index) { "" }
            // The index is stored as text in the row. buildContact and onRemovePhoneClick parse it
            // back.
            row.thirdInput.setText(index.toString())
            activity.onPhoneTypeSelected(index)
            if (number != null) row.secondInput.setText(number)
            row.errorText.setOnClickListener(RowClickListener(0, row, activity))
            // requireViewById throws if the remove button is missing from the row layout.
            view.requireViewById<View>(R.id.ac_phoneRemove).setOnClickListener(RowClickListener(1, row, activity))
            b.phoneLayout.addView(view)
            // Added last, so the row is saved after every earlier row.
            activity.phoneRows.add(row)
            return row
        }

        @JvmStatic
        fun focusFirstPhoneField(activity: AddContactActivity) {
            // Focuses the number field of the most recently added row, not the first one.
            activity.phoneRows.lastOrNull()?.secondInput?.requestFocus()
        }

        @JvmStatic
        fun onPhoneTypeClick(activity: AddContactActivity, row: ContactFormBinding, view: View?) {
            // The selection object is passed with mode 0 for this row.
            showCustomPhoneTypeDialog(activity, PhoneTypeSelection(0, row, activity))
        }

        @JvmStatic
        fun onRemovePhoneClick(activity: AddContactActivity, row: ContactFormBinding) {
            val index = row.thirdInput.text.toString().toIntOrNull()
            // Index "2" frees the work type. An index that does not parse frees nothing, and one
            // out of range removes -1, which is never in the set.
            if (index != null) activity.usedPhoneTypes.remove(activity.phoneTypeKeys.getOrElse(index) { -1 })
            activity.binding?.phoneLayout?.removeView(row.rootView)
            activity.phoneRows.remove(row)
        }

        /** The phone types to choose from; the last one asks for a custom label. */
        @JvmStatic
        fun showCustomPhoneTypeDialog(activity: AddContactActivity, selection: PhoneTypeSelection) {
            AlertDialog.Builder(activity)
                .setItems(activity.phoneTypeLabels) { dialog, which ->
                    dialog.dismiss()
                    // which indexes phoneTypeLabels, and so the matching key in phoneTypeKeys.
                    selection.applyPhoneLabel(which, activity.phoneTypeLabels[which])
                }
                .show()
        }

        @JvmStatic
        fun showCustomLabelDialog(activity: AddContactActivity, selection: PhoneTypeSelection) {
            val input = EditText(activity)
            AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    val label = input.text.toString().trim()
                    dialog.dismiss()
                    // A blank label is ignored and the row keeps its type.
                    if (label.isNotEmpty()) {
                        selection.row.firstInput.setText(label)
                        // The last index is the custom type, given the array has as many labels as
                        // phoneTypeKeys has keys.
                        selection.applyPhoneLabel(activity.phoneTypeLabels.size - 1, label)
                    }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    /** Set by the activity injector; the screen's own calls go through contactsHelper. */
    lateinit var managerAddEditContact: ContactRepository

    /** An account picked in the source dialog becomes the save target. */
    fun selectSource(source: CustomSourceItem) = onSourceChanged(source, this)

    /** Back leaves the editor without saving: the caller gets RESULT_CANCELED. */
    fun onEditorBack() {
        // Only sets the result. The screen closes only when finish is called afterwards.
        setResult(RESULT_CANCELED)
    }
}
