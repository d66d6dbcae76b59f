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
    // A null callType selects every entry; any other value is passed through as the type filter.
    fun getCallFlow(callType: Int?): Flow<List<HistoryEntity>> {
        return if (callType == null) {
            dbHelper.getAllHistory()
        } else {
            dbHelper.getHistoryByType(callType)
        }
    }

    fun getCallsInRange(
        startDate: Long?,
        endDate: Long?
    ): MultiCollectFlow<HistoryEntity> = dbHelper.getHistoryInRange(startDate, endDate)

    suspend fun clearCalls(entities: List<HistoryEntity>) {
        dbHelper.clearHistory(entities)
    }
    suspend fun deleteCalls(entities: List<HistoryEntity>) {
        dbHelper.deleteHistory(entities)
    }

    suspend fun insertCall(
        number: String,
        date: Long,
        simName: String
    ) {
        dbHelper.insertEntry(
            phoneNumber = number,
            callDate = date,
            simName = simName
        )
    }
    suspend fun updateCallDuration(
        rawId: String,
        timestamp: Long,
        duration: Long
    ) {
        dbHelper.updateEntryDuration(
            rawId = rawId,
            timestamp = timestamp,
            duration = duration
        )
    }

    /**
     * Compares the given entries with the stored ones by id, then inserts new,
     * updates changed and deletes missing entries.
     */
    suspend fun syncHistory(entities: List<HistoryEntity>) {
        // associateBy keeps the last entry for a repeated id, so duplicates in the input collapse
        // to one.
        val mapById = entities.associateBy { it.id }

        val existing = dbHelper.getAllEntries()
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
                // Only these eight fields are compared; an entry differing in any other field is
                // not updated.
                val changed =
                    old.phoneNumber != entity.phoneNumber ||
                            old.contactName != entity.contactName ||
                            old.callType != entity.callType ||
                            old.callDate != entity.callDate ||
                            old.callDuration != entity.callDuration ||
                            old.label != entity.label ||
                            old.rawId != entity.rawId ||
                            old.simId != entity.simId

                if (changed) {
                    updates += entity
                }
            }
        }

        // Stored entries whose id is missing from the input are deleted, so an empty input removes
        // all stored history.
        for ((id, entity) in existingById) {
            if (id !in mapById) {
                deletes += entity
            }
        }

        val diff = HistoryDiffResult(
            toInsert = inserts,
            toUpdate = updates,
            toDelete = deletes
        )

        // No id appears in more than one list, and each write is skipped when its list is empty.
        if (diff.toInsert.isNotEmpty()) {
            dbHelper.insertEntries(diff.toInsert)
        }

        if (diff.toUpdate.isNotEmpty()) {
            dbHelper.updateEntries(diff.toUpdate)
        }

        if (diff.toDelete.isNotEmpty()) {
            dbHelper.deleteEntries(diff.toDelete)
        }
    }

}
