package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.ContactSyncManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.ContactRepository
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.ContactSuspendDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class ContactSyncController(
    private val repo: ContactRepository,
    private val contactSyncManager: ContactSyncManager,
    private val dao: ContactSuspendDao
) {

    // Expose sync state to UI
    private val _isSyncing = MutableStateFlow(false)
    /**
     * Read-only view, so only this class can change the flag.
     */
    val isSyncing: StateFlow<Boolean> = _isSyncing

    /** Stream of paged favorite contacts */
    fun searchContacts(
        query: String?,
        filter: String?
    ): Flow<List<ContactEntity>> = repo.getFavoritesPager(query = query, filter = filter)

    /** Returns true if the first unfiltered page is not empty */
    suspend fun hasContacts(): Boolean {
        // Reads only the first emitted page, then stops collecting.
        val firstPage: List<ContactEntity> = repo.getFavoritesPager(null, null).first()
        return firstPage.isNotEmpty()
    }

    /** Asks the sync manager on Dispatchers.IO whether a sync is needed and runs it if so */
    suspend fun syncContacts(): Boolean {
        // Set before the IO check so observers see the sync as started even if it turns out not to
        // be needed.
        _isSyncing.value = true
        return try {
            // Only the check runs on Dispatchers.IO; repo.syncContacts runs on the caller's
            // context.
            val needSync = withContext(Dispatchers.IO) {
                contactSyncManager.isSyncEnabled()
            }
            if (needSync) {
                repo.syncContacts()
                true
            } else {
                false
            }
        } finally {
            // Runs on success, failure or cancellation, so the flag never stays true after the
            // call ends.
            _isSyncing.value = false
        }
    }

    /**
     * Returns without syncing when the flag is already set, including while syncContacts is
     * running, since that method sets it unconditionally.
     */
    suspend fun startSyncIfIdle() {
        if (_isSyncing.value) return
        _isSyncing.value = true
        try {
            repo.syncContacts()
        } finally {
            _isSyncing.value = false
        }
    }


    /** Search / page through synced contacts */
    fun getContactsPager(
        query: String?,
        filter: String?
    ): Flow<List<ContactEntity>> = repo.getContactsPager(query = query, filter = filter)

    /** Single lookup by id */
    suspend fun getContactById(contactId: Long) =
        repo.getContactById(contactId)

    /** Update the favorite flag of a contact */
    suspend fun updateFavorite(contactId: Long, isFavorite: Boolean) =
        repo.setContactFavorite(contactId, isFavorite)

    /** Batch insert */
    suspend fun saveContact(contacts: List<ContactEntity>) {
        repo.updateContacts(contacts)
    }

    /** Insert a single contact into system */
    suspend fun insertContact(contactEntity: ContactEntity) {
        repo.updateContacts(listOf(contactEntity))
    }

    /** Remove a single contact from system */
    suspend fun removeContact(contactEntity: ContactEntity) {
        repo.deleteContactFromSystem(contactEntity)
    }

    /** Batch remove */
    suspend fun saveContacts(contacts: List<ContactEntity>) =
        repo.deleteContacts(contacts)

    suspend fun queryMessages(query: String, filter: String, limit: Int, offset: Int): List<ContactEntity> =
        repo.searchContacts(query, filter, limit, offset)


    suspend fun loadHistory(query: String, filter: String, offset: Int): List<ContactEntity> =
        repo.findDistinctContacts(query, filter, offset)

    fun getSyncStatus(): Flow<List<ContactEntity>> = repo.getContactsFlow()

    /** The stored contacts, updated whenever the table changes. */
    fun getContactsFlow(): Flow<List<ContactEntity>> = repo.getContactsFlow()

    /** The distinct sources (account names) of the stored contacts, in first-seen order. */
    fun getSourcesFlow(): Flow<List<String>> = repo.getContactsFlow().map { contacts -> contacts.map { it.source }.distinct() }

    /** Saves one contact as saveContact(list) does */
    suspend fun saveContact(contact: ContactEntity) = saveContact(listOf(contact))

    /** The stored rows of the given contact ids, before they are removed */
    @Suppress("UNCHECKED_CAST")
    suspend fun removeContacts(contactIds: List<Long>): List<ContactEntity>? =
        dao.getContactsByIds(contactIds) as List<ContactEntity>?

    /** Single lookup by id, as getContactById */
    suspend fun loadContactsSince(contactId: Long): ContactEntity? = getContactById(contactId)

    /** Sets the favourite flag, as updateFavorite */
    suspend fun updateContact(contactId: Long, isFavorite: Boolean): ContactEntity = updateFavorite(contactId, isFavorite)

    /** Stream of favourite contacts for a source filter and a search text */
    fun filterContacts(filter: String?, search: String?): Flow<List<ContactEntity>> = searchContacts(search, filter)

    /** Pages of 50 contacts of a source matching the query, from offset */
    suspend fun queryMessages(source: String, query: String, offset: Int): List<ContactEntity> =
        loadHistory(query, source, offset)

    /** limit contacts of a source whose number or T9 name matches the query, from offset */
    suspend fun loadHistory(query: String, source: String, limit: Int, offset: Int): List<ContactEntity> =
        queryMessages(query, source, limit, offset)
}
