/*
 * Wraps a HistorySuspendDao so callers read and change call history through one object, with the
 * file-wide suppression covering the unchecked casts on dao results. Reads return flows chosen by
 * call type or date range, while the suspend writers forward ids or call details unchanged to the
 * dao. syncHistory loads every stored entry, compares it by id with a given list, and writes the
 * difference back in three batches.
 */
@file:Suppress("UNCHECKED_CAST")

package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking

import android.content.Context
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import kotlinx.coroutines.flow.Flow
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.HistorySuspendDao

class CallHistoryRepository


(
    private val dbHelper: HistorySuspendDao,
    private val context: Context
) {
    // A null callType selects getAllHistory; any other value goes to getHistoryLimit.
    fun getCallFlow(callType: Int?): Flow<List<HistoryEntity>> {
        return if (callType == null) {
            dbHelper.getAllHistory() as Flow<List<HistoryEntity>>
        } else {
            dbHelper.getHistoryLimit(callType) as Flow<List<HistoryEntity>>
        }
    }

    fun getCallsInRange(
        startDate: Long?,
        endDate: Long?
    ): MultiCollectFlow = dbHelper.getHistoryInRange(startDate, endDate)

    suspend fun clearCalls(entities: List<Long>) {
        dbHelper.deleteHistoryByIds(entities)
    }
    suspend fun deleteCalls(entities: List<Long>) {
        dbHelper.clearContacts(entities)
    }

    suspend fun insertCall(
        number: String,
        date: Long,
        simName: String
    ) {
        dbHelper.updateContactInfo(
            number,
            date,
            simName
        )
    }
    suspend fun updateCallDuration(
        rawId: String,
        timestamp: Long,
        duration: Long
    ) {
        dbHelper.updateHistoryTimestamp(
            rawId,
            timestamp,
            duration
        )
    }

    /**
     * Compares the given entries with the stored ones by id, then inserts new,
     * updates changed and deletes missing entries.
     */
    suspend fun syncHistory(entities: List<HistoryEntity>) {
        // If entities repeats an id, associateBy keeps the last entry with that id.
        val mapById = entities.associateBy { it.id }

        val existing = dbHelper.loadAllHistory() as List<HistoryEntity>
        val existingById =
            existing.associateBy { it.id }

        val inserts = mutableListOf<HistoryEntity>()
        val updates = mutableListOf<HistoryEntity>()
        val deletes = mutableListOf<HistoryEntity>()

        for ((id, entity) in mapById) {
            val old = existingById[id]

            if (old == null) {
                inserts += entity
            } else {
                // Only these fields are compared, so a difference in any other field does not
                // cause an update.
                val changed =
                    old.phoneNumber != entity.phoneNumber ||
                            old.contactName != entity.contactName ||
                            old.callType != entity.callType ||
                            old.callDate != entity.callDate ||
                            old.callDuration != entity.callDuration ||
                            old.contactId != entity.contactId ||
                            old.rawId != entity.rawId ||
                            old.simId != entity.simId

                if (changed) {
                    updates += entity
                }
            }
        }

        // Every stored id absent from the input is deleted, so an empty input list deletes all
        // stored entries.
        for ((id, entity) in existingById) {
            if (id !in mapById) {
                deletes += entity
            }
        }

        // For input ids 1 and 2 against stored ids 2 and 3, with entry 2 changed, id 1 is
        // inserted, 2 updated and 3 deleted.
        val diff = HistoryDiffResult(
            ArrayList(inserts),
            ArrayList(updates),
            ArrayList(deletes)
        )

        // The writes run in the order upsert, update, delete, and an empty list skips its dao
        // call.
        if (diff.toInsert.isNotEmpty()) {
            dbHelper.upsertHistory(diff.toInsert as List<HistoryEntity>)
        }

        if (diff.toUpdate.isNotEmpty()) {
            dbHelper.updateHistoryEntities(diff.toUpdate as List<HistoryEntity>)
        }

        if (diff.toDelete.isNotEmpty()) {
            dbHelper.deleteHistory(diff.toDelete as List<HistoryEntity>)
        }
    }

}
