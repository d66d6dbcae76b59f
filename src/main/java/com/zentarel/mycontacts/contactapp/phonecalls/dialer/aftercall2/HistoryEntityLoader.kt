/*
 * Builds a HistoryEntity for one phone number from a contact-name lookup, a call-log record and
 * contact and raw contact ids. The record load and both id lookups run on Dispatchers.IO, and the
 * name lookup runs in the caller's context. Any exception is printed and becomes a null result.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2

import android.content.Context
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryEntityLoader(
    private val context: Context,
    private val phoneNumber: String
) {

    suspend fun load(): HistoryEntity? {
        return try {
            val contactName = BlockedContactsUtil.lookupContactName(context, phoneNumber)

            val contactRecord = withContext(Dispatchers.IO) {
                CallLogRecordLoader(context, phoneNumber).load()
            }

            // With no call-log record there is nothing to build, so this returns null from load
            // itself.
            contactRecord ?: return null

            // The record's own contactId is preferred, and the phone-number lookup runs only when
            // it is null.
            val contactId = contactRecord.contactId ?: withContext(Dispatchers.IO) {
                (PhoneNumberContactIdLookup(context, null, phoneNumber) as suspend CoroutineScope.() -> Long?).invoke(this)
            }

            // The raw contact id is looked up only when some contact id was found; otherwise rawId
            // stays null.
            val rawContactId = contactId?.let {
                withContext(Dispatchers.IO) {
                    (RawContactIdLookup(context, it, null) as suspend CoroutineScope.() -> Long?).invoke(this)
                }
            }

            HistoryEntity(
                id = contactRecord.id,
                phoneNumber = phoneNumber,
                contactName = contactName,
                callDuration = contactRecord.callDuration,
                callType = contactRecord.callType,
                callDate = contactRecord.callDate,
                rawId = rawContactId,
                contactId = contactId,
                simId = contactRecord.simId
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
