/*
 * Keeps a local contact store in step with the device's contacts and serves lookups, searches and
 * writes over it. Stored data goes through ContactSuspendDao, and its results are cast to
 * ContactEntity types. Work on the system contacts runs on the IO dispatcher through
 * ContactsLoadContinuation and UpdateFavoriteSuspend, both built on ContactSyncManager. Search and
 * observe methods drop rows that share a name and primary number, keeping the first.
 */
@file:Suppress("UNCHECKED_CAST")

package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.ContactSyncManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.ContactsLoadContinuation
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.UpdateFavoriteSuspend
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.ContactSuspendDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class ContactRepository(
    private val db: ContactSuspendDao,
    private val syncManager: ContactSyncManager
) {

    suspend fun getContactById(id: Long): ContactEntity? {
        return db.findContactById(id) as ContactEntity?
    }

    /**
     * Compares the system contacts with the stored ones by raw contact id and
     * saves new, updates changed and removes vanished contacts.
     */
    suspend fun syncContacts() {
        // The system list is loaded on the IO dispatcher before the stored list is read, so both
        // sides are taken in this order.
        val systemContacts = withContext(Dispatchers.IO, ContactsLoadContinuation(syncManager, null) as suspend CoroutineScope.() -> List<ContactEntity>)
        val storedContacts = db.fetchAllContacts() as List<ContactEntity>
        // associateBy keeps the last contact for a repeated rawContactId, so if two system rows
        // share raw id 5, only the later one is compared or inserted.
        val systemById = systemContacts.associateBy { it.rawContactId }
        val storedById = storedContacts.associateBy { it.rawContactId }
        val toInsert = ArrayList<ContactEntity>()
        val toUpdate = ArrayList<ContactEntity>()
        val toDelete = ArrayList<ContactEntity>()
        // An update is queued only when one of the listed fields differs. The system copy then
        // replaces the stored row as a whole, with no merge of fields.
        for ((rawContactId, contact) in systemById) {
            val existing = storedById[rawContactId]
            if (existing == null) {
                toInsert.add(contact)
            } else if (existing.name != contact.name || existing.prefix != contact.prefix || existing.firstName != contact.firstName || existing.middleName != contact.middleName || existing.lastName != contact.lastName || existing.suffix != contact.suffix || existing.tName != contact.tName || existing.source != contact.source || existing.photoUri != contact.photoUri || existing.isFavourite != contact.isFavourite || existing.isBlock != contact.isBlock || existing.primaryPhoneNumber != contact.primaryPhoneNumber || existing.workInfo != contact.workInfo || existing.address != contact.address || existing.website != contact.website || existing.accountType != contact.accountType || existing.phoneNumbers != contact.phoneNumbers || existing.emails != contact.emails) {
                toUpdate.add(contact)
            }
        }
        // Stored contacts whose raw id no longer appears in the system list are queued for
        // removal.
        for ((rawContactId, contact) in storedById) {
            if (!systemById.containsKey(rawContactId)) {
                toDelete.add(contact)
            }
        }
        // Inserts run first, then updates, then deletes, and an empty list skips its DAO call.
        if (toInsert.isNotEmpty()) {
            db.insertAllContacts(toInsert)
        }
        if (toUpdate.isNotEmpty()) {
            db.updateContactList(toUpdate)
        }
        if (toDelete.isNotEmpty()) {
            db.deleteContacts(toDelete)
        }
    }

    /**
     * Throws if the contact is missing locally. The system update must return true before the
     * local row changes, so on failure the stored contact stays as it was.
     */
    suspend fun setContactFavorite(contactId: Long, isFavorite: Boolean): ContactEntity {
        val contact = db.findContactById(contactId) as ContactEntity? ?: throw Exception("Contact not found")
        if (!withContext(Dispatchers.IO, UpdateFavoriteSuspend(syncManager, contactId, isFavorite, null) as suspend CoroutineScope.() -> Boolean)) {
            throw Exception("Failed to update system contact")
        }
        // copy changes only the favourite flag and keeps every other field of the stored contact.
        val updatedContact = contact.copy(isFavourite = isFavorite)
        db.updateContactList(listOf(updatedContact))
        return updatedContact
    }

    suspend fun deleteContact(contact: ContactEntity) {
        db.deleteContacts(listOf(contact))
    }

    // Drops entries that repeat an earlier name and primary number.
    suspend fun searchContacts(query: String, filter: String, limit: Int, offset: Int): List<ContactEntity> {
        // Dedupe runs after the page is fetched, so a page can hold fewer than limit rows; with
        // limit 20 and 3 repeats, 17 come back.
        return (db.searchContactsPaged(query, filter, limit, offset) as List<ContactEntity>)
            .distinctBy { Pair(it.name, it.primaryPhoneNumber) }
    }

    suspend fun deleteContactFromSystem(contact: ContactEntity) {
        db.deleteContacts(listOf(contact))
    }

    fun getContactsPager(query: String?, filter: String?): Flow<List<ContactEntity>> {
        // filter is passed before query, the reverse of this method's parameters.
        return (db.observeContactsByName(filter, query) as Flow<List<ContactEntity>>)
            .map { contacts -> contacts.distinctBy { Pair(it.name, it.primaryPhoneNumber) } }
    }

    fun getFavoritesPager(query: String?, filter: String?): Flow<List<ContactEntity>> {
        // Favourites come from observeContactsByPhone, deduped by name and primary number on each
        // emission.
        return (db.observeContactsByPhone(filter, query) as Flow<List<ContactEntity>>)
            .map { contacts -> contacts.distinctBy { Pair(it.name, it.primaryPhoneNumber) } }
    }

    fun getContactsFlow(): Flow<List<ContactEntity>> {
        // Unlike the pagers, this stream is not deduped.
        return db.observeAllContacts() as Flow<List<ContactEntity>>
    }

    suspend fun updateContacts(contacts: List<ContactEntity>) = db.insertAllContacts(contacts)

    suspend fun deleteContacts(contacts: List<ContactEntity>) {
        db.deleteContacts(contacts)
    }

    // Drops entries that repeat an earlier name and primary number.
    suspend fun findDistinctContacts(query: String, filter: String, limit: Int): List<ContactEntity> {
        // As with searchContacts, the limit applies before dedupe, so fewer rows than limit can
        // return.
        return (db.getContactsPaged(filter, query, limit) as List<ContactEntity>)
            .distinctBy { Pair(it.name, it.primaryPhoneNumber) }
    }
}
