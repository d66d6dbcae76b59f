package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2

import android.content.Context
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryEntityLoader(
    private val context: Context,
    private val phoneNumber: String
) {

    suspend fun load(): HistoryEntity? {
        return try {
            val lookupKey = findLookupKey(context, phoneNumber)

            val contactRecord = withContext(Dispatchers.IO) {
                CallLogRecordLoader(context, phoneNumber)()
            }

            // Without a call log record there is nothing to build the entity from.
            contactRecord ?: return null

            // Falls back to matching the number when the call log record has no contact id.
            val contactId = contactRecord.contactId ?: withContext(Dispatchers.IO) {
                PhoneNumberContactIdLookup(context, phoneNumber)()
            }

            // Stays null when no contact id was found.
            val rawContactId = contactId?.let {
                withContext(Dispatchers.IO) {
                    RawContactIdLookup(context, it)()
                }
            }

            HistoryEntity(
                id = contactRecord.callId,
                number = phoneNumber,
                lookUpKey = lookupKey,
                duration = contactRecord.callDuration,
                type = contactRecord.callType,
                date = contactRecord.callDate,
                rawContactId = rawContactId,
                contactId = contactId,
                contactName = contactRecord.contactName
            )
        } catch (e: Exception) {
            // Any failure yields null rather than a partial entity.
            e.printStackTrace()
            null
        }
    }
}
