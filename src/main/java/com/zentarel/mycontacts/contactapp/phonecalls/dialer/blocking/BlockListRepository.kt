/*
 * Keeps the app's block-list table in step with the system block list through a sync manager.
 * Blocks and unblocks go to the system list first; the database row is only written after that
 * step succeeds or the number is found already system-blocked. Reconciliation reads both lists,
 * diffs them by normalized number via computeDiff, and applies inserts and deletes before clearing
 * the sync manager's cache. Observers without a search query share one cached flow of all rows.
 */
@file:Suppress("UNCHECKED_CAST")

package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.BlockSyncManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.PhoneNumberNormalizer
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.BlockEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.ContactRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import java.util.UUID

class BlockListRepository(
    private val db: ContactRepository,
    private val syncManager: BlockSyncManager
) {
    /**
     * A SupervisorJob keeps one failed child from cancelling the scope, and the scope only hosts
     * the shared flow below.
     */
    private val repositoryScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )

    /**
     * The database query stays active only while someone collects it, and its latest list is
     * replayed to each new collector. distinctUntilChanged drops re-emissions of an equal list.
     */
    private val cachedBlocksFlow: SharedFlow<List<BlockEntity>> =
        (db.observeBlockedNumber(null) as Flow<List<BlockEntity>>)
            .distinctUntilChanged()
            .shareIn(repositoryScope, SharingStarted.WhileSubscribed(), 1)

    suspend fun getDeletedContacts() = db.getDeletedContacts() as Int

    /**
 * Sync blocked numbers between system and DB 
 */
    suspend fun syncBlockedNumbers(){
        try {
            // Every row the database returns here is deleted, so the table is rebuilt from the
            // system list read next.
            val deleted = db.loadBlockedNumbers() as List<BlockEntity>
            if (deleted.isNotEmpty()) db.deleteContacts(deleted)
            val systemBlocks = syncManager.readSystemBlockedNumbers()
            if (systemBlocks.isNotEmpty()) db.updateContacts(systemBlocks)
            // The cache is cleared only after both writes, so later reads come from the fresh
            // system state.
            syncManager.clearCache()
        } catch (e: Exception) {}
    }
    
    /**
     * Add number to block list
     */
    suspend fun addBlockedNumber(number: String, originalNumber: String): Boolean = 
        try {
            // A true result means the app added the number itself, so the row is tagged "App".
            val systemSuccess = syncManager.addToSystemBlockList(number)
            if (systemSuccess) {
                // The pair's second value fills both contactId and rawId, and the name falls back
                // to originalNumber when no contact matches.
                val contactInfo = syncManager.lookupContactInfo(number)
                val entity = BlockEntity(
                    blockedAt = System.currentTimeMillis(),
                    id = UUID.randomUUID().toString(),
                    contactId = contactInfo?.second as String?,
                    rawId = contactInfo?.second as String?,
                    contactName = contactInfo?.first as String? ?: originalNumber,
                    phoneNumber = number,
                    source = "App",
                    isActive = true,
                    reason = null
                )
                db.insertBlockedNumber(entity)
                true
            } else {
                // If the add failed but the system already blocks the number, a row is still
                // stored, tagged "System". Otherwise nothing is written and the result is false.
                if (syncManager.isSystemBlocked(number)) {
                    val contactInfo = syncManager.lookupContactInfo(number)
                    val entity = BlockEntity(
                        blockedAt = System.currentTimeMillis(),
                        id = UUID.randomUUID().toString(),
                        contactId = contactInfo?.second as String?,
                        rawId = contactInfo?.second as String?,contactName = contactInfo?.first as String? ?: originalNumber,
                        phoneNumber = number,
                        source = "System",
                        isActive = true,
                        reason = null
                    )
                    db.insertBlockedNumber(entity)
                    true
                } else {false}
            }
        } catch (_: Exception) {false}

    /**
     * Reconciles the internal database with the system block list:
     * inserts entries missing from the database and removes entries no longer blocked in the system
     */
    suspend fun updateBlockedNumbers(){
        try {
            val systemBlocks = syncManager.readSystemBlockedNumbers()
            val appBlocks = db.loadBlockedNumbers() as List<BlockEntity>
            // computeDiff also returns toUpdate, but only inserts and deletes are applied here.
            val diff = computeDiff(appBlocks, systemBlocks)
            if (diff.toInsert.isNotEmpty()) {
                db.updateContacts(diff.toInsert)
            }
            if (diff.toDelete.isNotEmpty()) {
                db.deleteContacts(diff.toDelete)
            }
            syncManager.clearCache()
        } catch (e: Exception) {}
    }

    suspend fun ensureBlockListSynced(): Boolean{
        val deleted = db.getDeletedContacts() as Int
        // Reconciliation runs only when the deleted-contacts count is exactly 0. The method
        // returns true whenever it completes.
        if (deleted == 0){
            updateBlockedNumbers()
        }
        return true
    }

    /**
     * A null or blank query reuses the shared flow. Any other query builds a new database flow on
     * each call.
     */
    fun observeBlockedNumbers(searchQuery: String?): Flow<List<BlockEntity>> =
        if (searchQuery.isNullOrBlank()) cachedBlocksFlow
        else (db.observeBlockedNumber(searchQuery) as Flow<List<BlockEntity>>).distinctUntilChanged()

    suspend fun unblockNumber(number: String): Boolean{
        return try {
            val system = syncManager.removeFromSystemBlockList(number)
            if (system){
                db.isBlocked(number)
                true
            } else {
                // When system removal fails and the number is still system-blocked, the result is
                // false.
                if (syncManager.isSystemBlocked(number)){false} else {
                    db.isBlocked(number)
                    true
                }
            }
        } catch (e: Exception) {false}
    }

    /**
     * Clears the sync manager's cache
     */
    fun syncNow(){syncManager.clearCache()}
    
    /**
     * Check if a number is currently blocked in system
     */
    fun isBlocked(number: String): Boolean? {
        // Any exception from the lookup is reported as not blocked.
        return try {syncManager.isSystemBlocked(number)}
        catch (e: Exception) {false}
    }

    companion object {
        /**
         * Compares two lists of BlockEntity objects keyed by normalized phone number and returns
         * the entries to insert, the entries whose details changed and the entries to delete.
         */
        fun computeDiff(
            oldList: List<BlockEntity>,
            newList: List<BlockEntity>
        ): BlockDiffResult {
            // associateBy keeps the last entry when two numbers normalize to the same key.
            val oldMap = oldList.associateBy { PhoneNumberNormalizer.normalize(it.phoneNumber) }
            val newMap = newList.associateBy { PhoneNumberNormalizer.normalize(it.phoneNumber) }
            // With old keys {A, B} and new keys {B, C}, C is inserted and A is deleted. B appears
            // in toUpdate only if its name or contactId changed.
            val toInsert = newList.filter { newBlock ->
                !oldMap.containsKey(PhoneNumberNormalizer.normalize(newBlock.phoneNumber))
            }
            val toUpdate = newList.filter { newBlock ->
                val existing = oldMap[PhoneNumberNormalizer.normalize(newBlock.phoneNumber)] ?: return@filter false
                existing.contactName != newBlock.contactName || existing.contactId != newBlock.contactId
            }
            val toDelete = oldList.filter { old ->
                !newMap.containsKey(PhoneNumberNormalizer.normalize(old.phoneNumber))
            }
            // Each result list is copied into a new ArrayList before being returned.
            return BlockDiffResult(ArrayList(toInsert), ArrayList(toUpdate), ArrayList(toDelete))
        }
    }



}
