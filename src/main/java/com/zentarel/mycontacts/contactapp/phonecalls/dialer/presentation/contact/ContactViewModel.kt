package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ContactRepository
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.GlobalContactDeleteManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactSyncController as ContactUseCases
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.RecycleBinManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsResultError
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsResultSuccess
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.EmptyState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.IdleState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.LoadRequest
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.SearchRequest
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactListEntry
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactUiState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.DeleteState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.HeaderItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Holds the contact list screen state, combining the contact buffer, sources and loading flags
 * into one uiState.
 */
class ContactViewModel(
    private val useCases: ContactUseCases,
    private val recycleBinUseCase: RecycleBinManager,
    application: Application,
    private val managerAddEditContact: ContactRepository,
    private val preference: PhoneCallPrefs,
) : AndroidViewModel(application) {

    // ---------------- MUTABLE INTERNAL STATE ---------------- //
    private val _search = MutableStateFlow<String?>(null)
    /**
     * Restores the last source saved under "SELECTED_SOURCE", falling back to "All" when nothing
     * is stored.
     */
    private val _source = MutableStateFlow(
        PhoneCallPrefs.getString(preference, "SELECTED_SOURCE") ?: "All"
    )
    /**
     * Null means no contacts have been loaded yet, which is distinct from an empty list meaning
     * loaded with no results.
     */
    private val contactsBuffer = MutableStateFlow<List<ContactEntity>?>(null)
    private val isInitialLoad = MutableStateFlow(true)
    private val isFirstTimeSync = MutableStateFlow(true)
    private val _sources = MutableStateFlow<List<String>>(emptyList())
    // ---------------- PUBLIC EXPOSED FLOWS ---------------- //
    val sources = _sources.asStateFlow()

    /** The loaded contacts, once the first load is in (SelectContactActivity's list). */
    val contacts = contactsBuffer.filterNotNull()

    /** The account sources, as the contacts tab's ContactListCollector collects them. */
    fun getSourcesFlow() = sources

    init {
        // 👇 Initial load
        viewModelScope.launch {
            // The flag is raised before the buffer changes and cleared after, so isLoading ends
            // false once the first contents are in place.
            isInitialLoad.value = true
            // The provider's contacts are copied into the database first; the buffer then follows
            // the stored contacts (an empty list is a loaded, empty state, not a not-yet-loaded one).
            useCases.syncContacts()
            isFirstTimeSync.value = false
            // The chosen source and search query narrow the stored contacts as the contacts search
            // does: "All" keeps every source, a null query every contact.
            combine(useCases.getContactsFlow(), _source, _search) { contacts, source, query ->
                contacts.filter { (source == "All" || it.source == source) && (query == null || it.name.contains(query, true) || it.primaryPhoneNumber.contains(query)) }
            }.collect { contacts ->
                contactsBuffer.value = contacts
                isInitialLoad.value = false
            }
        }
    }

    // ---------------- UI STATE ---------------- //

    val uiState = combine(
        contactsBuffer,
        useCases.getSourcesFlow(),
        isInitialLoad,
        isFirstTimeSync
    ) { contacts, sources, initialLoad, firstSync ->
        // Until the first contents are in (or while they load) the list shows its shimmer.
        if (contacts == null || initialLoad) ContactsResultError.INSTANCE else ContactsResultSuccess(contacts)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        ContactsResultError.INSTANCE
    )

    // ---------------- EVENT HANDLER ---------------- //

    fun handleAction(action: DialerUtils) {
        // Any action type not listed here has no effect.
        when (action) {

            is LoadRequest -> {
                _source.value = action.source
            }

            is SearchRequest -> {
                _search.value = action.query
                _source.value = action.source.toString()
            }

            is EmptyState -> {
                viewModelScope.launch {
                    // Clears the list while the other inputs to uiState keep their values.
                    contactsBuffer.value = emptyList() // Update buffer
                }
            }

            is IdleState -> {
                viewModelScope.launch { }
            }

            is ContactAction.DeleteOptimistic -> deleteOptimistic(action.contacts, action.deleteManager)
        }
    }

    // ---------------- CONTACTS TAB ---------------- //

    private val _contactDeleteState = MutableStateFlow<DeleteState>(DeleteState.Idle)
    val contactDeleteState = _contactDeleteState.asStateFlow()

    /**
     * The contacts tab's rows: the buffer's contacts sorted by name, each initial letter opening
     * with a header. Null (not loaded) is Loading, an empty buffer is Empty.
     */
    val state = contactsBuffer.map { contacts ->
        when {
            contacts == null -> ContactUiState.Loading
            contacts.isEmpty() -> ContactUiState.Empty
            else -> ContactUiState.Data(withSections(contacts))
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ContactUiState.Loading)

    private fun withSections(contacts: List<ContactEntity>): List<ContactListEntry> {
        // The display options' sort order ("sort_order", true: by first name) keys the rows as the
        // list adapter's buildSections does: the full name, or "last middle first"; "#" comes last.
        val byFirstName = preference.getBoolean("sort_order", true)
        val keyed = contacts.map { contact ->
            val key = (if (byFirstName) contact.name else listOf(contact.lastName, contact.middleName, contact.firstName).joinToString(" "))
                .trim().uppercase(java.util.Locale.ROOT)
            val initial = key.firstOrNull()
            Triple(if (initial != null && initial.isLetter()) initial.toString() else "#", key, contact)
        }
        val rows = ArrayList<ContactListEntry>()
        var section: String? = null
        for ((title, _, contact) in keyed.sortedWith(compareBy<Triple<String, String, ContactEntity>>({ it.first == "#" }, { it.first }, { it.second }))) {
            if (title != section) {
                rows.add(HeaderItem(title))
                section = title
            }
            rows.add(ContactItem(contact))
        }
        return rows
    }

    /** The number of contacts in the list now, for the split check screen. */
    fun getStats(): Int = contactsBuffer.value?.size ?: 0

    /**
     * The contacts leave the list at once; then they leave the phone's contacts and move to the
     * recycle bin (GlobalContactDeleteManager.deleteContactRecords). On a failure they come back.
     */
    private fun deleteOptimistic(contacts: List<ContactEntity>, deleteManager: GlobalContactDeleteManager) {
        val before = contactsBuffer.value
        val ids = contacts.map { it.id }.toSet()
        contactsBuffer.value = before?.filterNot { it.id in ids }
        _contactDeleteState.value = DeleteState.Running
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val result = deleteManager.systemContactManager.deleteContacts(getApplication(), contacts) { _, _, _ -> true }
                    deleteManager.deleteContactRecords(result.deletedContacts as List<ContactEntity>, getApplication())
                }
                _contactDeleteState.value = DeleteState.Success(contacts.size)
            } catch (e: Exception) {
                contactsBuffer.value = before
                _contactDeleteState.value = DeleteState.Failed(e)
            }
        }
    }
}
