/*
 * Builds a CallRecord from the first call-log row whose number matches exactly, using CallLog's
 * default sort order, which puts the newest call first. The row's phone account id is mapped to a
 * slot through the device's call accounts, or failing that, read from the id's text. A contact id
 * is resolved from the cached lookup URI on the IO dispatcher. The result is null when there is no
 * cursor, no row, or any exception.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2

import android.content.Context
import android.provider.CallLog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.extensions.getStringOrNull
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.getCallAccounts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CallLogRecordLoader(
    private val context: Context,
    private val number: String
) {
    suspend fun load(): CallRecord? {
        val simSlotMap = mutableMapOf<String, Int>()
        val calls = context.getCallAccounts()

        // Only exactly two accounts fill the map; with any other count every lookup misses and the
        // text fallback below picks the slot.
        if (calls.size == 2) {
            calls.forEach {
                val id = it.handle.id
                val slot = it.id
                simSlotMap[id] = slot
            }
        }
        return try {
            context.contentResolver.query(
                CallLog.Calls.CONTENT_URI,
                arrayOf(
                    CallLog.Calls._ID,
                    CallLog.Calls.NUMBER,
                    CallLog.Calls.TYPE,
                    CallLog.Calls.DATE,
                    CallLog.Calls.DURATION,
                    CallLog.Calls.CACHED_LOOKUP_URI,
                    CallLog.Calls.PHONE_ACCOUNT_ID
                ),
                "${CallLog.Calls.NUMBER} = ?",
                arrayOf(number),
                CallLog.Calls.DEFAULT_SORT_ORDER
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val callId = cursor.getLong(cursor.getColumnIndexOrThrow(CallLog.Calls._ID))
                    val type = cursor.getInt(cursor.getColumnIndexOrThrow(CallLog.Calls.TYPE))
                    val date = cursor.getLong(cursor.getColumnIndexOrThrow(CallLog.Calls.DATE))
                    // Duration stays a string and becomes "0" when the column is null.
                    val duration = cursor.getStringOrNull(CallLog.Calls.DURATION) ?: "0"
                    val lookupUri =
                        cursor.getStringOrNull(CallLog.Calls.CACHED_LOOKUP_URI)
                    val simId =
                        cursor.getStringOrNull(CallLog.Calls.PHONE_ACCOUNT_ID)

                    // lookupUri may be null here and is passed on unchanged.
                    val countId = withContext(
                        Dispatchers.IO,
                        UriContactIdLookup(context, null, lookupUri) as suspend CoroutineScope.() -> Long?
                    )

                    // A null simId or an id missing from the map gives -1, which triggers the
                    // fallback.
                    val slot = simSlotMap[simId] ?: -1

                    var slotC = -1
                    if (slot == -1) {
                        // Fall back to reading the slot number out of the account id
                        try {
                            if (simId != null && simId.contains("slot")) {
                                val matcher =
                                    Regex("slot(\\d+)").find(simId)
                                // For an id ending in "slot1", the group is "1", so slotC is 1; if
                                // there is no match or the digits cannot be parsed, it stays -1.
                                slotC = matcher?.groupValues?.get(1)?.toIntOrNull() ?: -1
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        slotC = slot
                    }

                    // Only the first row is read; any later matches are ignored.
                    return CallRecord(callId, type, date, duration, countId, slotC)
                }
                // An empty cursor ends the load here with null, and the cursor is still closed by
                // use.
                return null
            }
            return null
        } catch (e: Exception) {
            // Query or cursor failures are printed and turned into a null result rather than
            // passed to the caller.
            e.printStackTrace()
            null
        }
    }
}
