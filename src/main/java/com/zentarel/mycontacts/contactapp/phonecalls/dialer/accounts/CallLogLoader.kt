package com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts

import android.database.Cursor
import android.provider.CallLog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the system call log, fills in contact names and photos for the
 * numbers found and stores the calls in the history repository.
 * Yields null when the call log query returns no cursor.
 */
suspend fun PhoneAccountLoader.loadCallLogs() = withContext(Dispatchers.IO) {
    try {
        val resolver = context.contentResolver

        // Build SIM map, only when there are two phone accounts
        val simMap = mutableMapOf<String, Int>()
        val accounts = loadAccounts()
        // Slots are only mapped when exactly two accounts exist; otherwise every call gets simSlot
        // -1.
        if (accounts.size == 2) {
            accounts.forEach { acc ->
                simMap[acc.handle.id] = acc.id
            }
        }

        val proj = arrayOf(
            CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME,
            CallLog.Calls.CACHED_PHOTO_URI, CallLog.Calls.DATE, CallLog.Calls.DURATION,
            CallLog.Calls.TYPE, CallLog.Calls.CACHED_LOOKUP_URI, "subscription_id"
        )

        resolver.query(
            CallLog.Calls.CONTENT_URI,
            proj, null, null,
            "${CallLog.Calls.DATE} DESC"
        )?.use {
            // An empty log returns early, so nothing is looked up or stored.
            if (!it.moveToFirst()) return@use

            val calls = mutableListOf<HistoryEntity>()
            val phones = mutableSetOf<String>()
            val pending = mutableListOf<HistoryEntity>()

            do {
                // A row that throws is logged and dropped without stopping the scan.
                try {
                    val n = CursorHelper.getString(it, CallLog.Calls.NUMBER)
                    // In a do-while, continue jumps to the moveToNext check, so only this row is
                    // skipped.
                    if (n.isNullOrEmpty() || n == "-1") continue
                    phones.add(n)
                    val id = it.getLong(it.getColumnIndex(CallLog.Calls._ID))
                    val d = it.getLong(it.getColumnIndex(CallLog.Calls.DATE))
                    val dur = CursorHelper.getString(it, CallLog.Calls.DURATION) ?: "0"
                    val t = it.getInt(it.getColumnIndex(CallLog.Calls.TYPE))
                    CursorHelper.getString(it, CallLog.Calls.CACHED_LOOKUP_URI)
                    val subId = CursorHelper.getString(it, "subscription_id")
                    val simSlot = simMap[subId] ?: -1
                    pending.add(HistoryEntity(id, n, "", t, d, dur, null, null, simSlot))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } while (it.moveToNext())

            // Contacts are resolved once per distinct number after the scan, not once per row.
            val lookup = batchLookupContacts(phones.toList(), this@loadCallLogs)
            pending.forEach { h ->
                // The lookup gives the contact's name and its id (the PhoneLookup _id); the id is
                // the entity's contactId.
                val (name, contactId) = lookup[h.phoneNumber] ?: Pair(h.phoneNumber, null)
                calls.add(h.copy(
                    contactName = name,
                    contactId = contactId
                ))
            }

            // Skips the write when every row was filtered out.
            if (calls.isNotEmpty()) {
                historyRepository.syncHistory(calls)
            }
        }
    } catch (e: SecurityException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Column reads of the call log cursor: the text of the named column, or null when the cursor has
 * no such column or the value is NULL.
 */
private object CursorHelper {
    fun getString(cursor: Cursor, column: String): String? {
        val index = cursor.getColumnIndex(column)
        return if (index < 0 || cursor.isNull(index)) null else cursor.getString(index)
    }
}
