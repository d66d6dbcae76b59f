/*
 * Reads the device call log newest first and turns each row into a RecentCall, filling in a caller
 * name, photo, SIM account and number label from the contacts that ContactsReader loads.
 * Consecutive rows with the same checkName are merged into one entry by adding their ids to that
 * entry's neighbourIDs. An entry is flagged as a header when its dateHeader text differs from the
 * previous entry's. Entries get cycling background colours from a resource array. startWork runs
 * the whole query on a new thread, kept in a companion field shared by every instance, and reports
 * success when the query returns.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.utility

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.CallLog
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.Contact
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.RecentCall
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model.SIMAccount
import com.google.common.util.concurrent.ListenableFuture
import common.CallLogProjection
import common.RecentCallEvent
import extensions.getIntValue
import extensions.getStringValue
import extensions.getStringValueOrNull
import h6.d_2
import helpers.getLabel
import helpers.getSimAccounts
import helpers.hasPermission
import readers.ContactsReader
import utils.dateHeader
import utils.normalizePhoneNumber

class CallWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : ListenableWorker(appContext, workerParams) {

    /**
     * Number of trailing digits two normalized numbers must share to count as the same number,
     * e.g. 15551234567 and 5551234567 both end in 551234567.
     */
    private val minMatchLength: Int = 9
    private val callLogUri: Uri = CallLog.Calls.CONTENT_URI

    @SuppressLint("Range")
    fun queryRecentCalls() {
        val context: Context = appContext
        if (!hasPermission(context, 10)) {
            return
        }
        val contactsHelper = ContactsReader(context)
        // The contacts are loaded once and reused for name, photo and label lookups on every row.
        val contacts = contactsHelper.load() as ArrayList<Contact>
        val recentCalls = ArrayList<RecentCall>()
        // Caches the number-to-name results of suffix matching; only successful matches are
        // stored, so a number with no match is searched again on each of its rows.
        val resolvedNumbers = HashMap<String, String>()
        val photoUris = HashMap<String, String>()
        val uri = callLogUri.buildUpon().build()
        val projection = arrayOf(
            "_id", "number", "name", "photo_uri", "date", "duration", "type", "subscription_id"
        )
        val selection = null
        val selectionArgs = null
        // Newest first, so rows from the same caller in a row end up next to each other, which the
        // merging and header steps below depend on.
        val sortOrder = "date DESC"
        val accounts = getSimAccounts(context) as ArrayList<SIMAccount>
        // Maps a SIM handle id to the account id, so the call log's subscription_id can be turned
        // into an account id.
        val simIDs = HashMap<String?, Int>()
        for (account in accounts) {
            val simHandle = account.handle
            simIDs[simHandle.id] = account.id
        }
        val callLogProjection = CallLogProjection.columns
        val cursor =
            context.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
        val contactNumbers = ArrayList<Contact>()
        contacts.forEach { contact ->
            if (contact.phoneNumbers.size > 1) {
                contactNumbers.add(contact)
            }
        }
        // Keyed by both the raw and the normalized form of each number, but filled only from
        // contacts that have more than one phone number.
        val numbersToContactIDs = HashMap<String?, Int>()
        contactNumbers.forEach { contact ->
            contact.phoneNumbers.forEach { phoneNumber ->
                numbersToContactIDs[phoneNumber.value] = contact.contactId
                numbersToContactIDs[phoneNumber.normalizedNumber] = contact.contactId
            }
        }
        var previousLetter = ""
        var previousHeaderLetter = ""
        var lastIndex = 0
        val colors = context.resources.getIntArray(R.array.md_material_colors)

        // use closes the cursor when the loop ends; a null cursor skips all work.
        cursor?.use {
            if (cursor.moveToFirst()) {
                do {
                    // An exception is caught for each row on its own, so a bad row is skipped and
                    // the loop moves on to the next one.
                    try {
                        // Wraps the colour index; with n colours, the (n+1)th entry added gets
                        // colors[0] again.
                        if (lastIndex >= colors.size) {
                            lastIndex = 0
                        }

                        val id = cursor.getIntValue("_id")
                        val specialNumber = cursor.getStringValue("number")
                        val privateNumber = specialNumber == null || specialNumber == "-1"
                        var callerName = cursor.getStringValue("name")
                        // An empty or "-1" name falls back to the number, and to an empty string
                        // when the number is null.
                        if (callerName == null || callerName.isEmpty() || callerName == "-1") {
                            callerName = specialNumber ?: ""
                        }

                        // Only runs when the call log gave no name, so callerName is still the raw
                        // number.
                        if (callerName == specialNumber && !privateNumber && specialNumber != null) {
                            if (!resolvedNumbers.containsKey(specialNumber)) {
                                val normalizedNumber = normalizePhoneNumber(specialNumber)
                                if (normalizedNumber.length >= minMatchLength) {
                                    // Match a saved contact by the last digits of its first normalized number
                                    val contact = contacts.filter { it.phoneNumbers.isNotEmpty() }.firstOrNull {
                                        // Only each contact's first number is compared, and it
                                        // must itself have at least minMatchLength digits.
                                        val contactNumber = it.phoneNumbers.first().normalizedNumber
                                        if (contactNumber.length >= minMatchLength &&
                                            contactNumber.substring(contactNumber.length - minMatchLength) ==
                                            normalizedNumber.substring(normalizedNumber.length - minMatchLength)
                                        ) {
                                            resolvedNumbers[specialNumber] = it.nameToDisplay
                                            true
                                        } else {
                                            false
                                        }
                                    }
                                    // Without a match the name stays the raw number.
                                    callerName = contact?.nameToDisplay ?: specialNumber
                                }
                            } else {
                                // containsKey was checked just above, so the map holds a name for
                                // this number.
                                callerName = resolvedNumbers[specialNumber]!!
                            }
                        }

                        // Catches a null number with no name, which left callerName empty.
                        if (callerName.isEmpty() || callerName == "-1") {
                            callerName = context.getString(R.string.unknown_caller)
                        }

                        var photoUri = cursor.getStringValueOrNull("photo_uri") ?: ""
                        if (photoUri.isEmpty() && specialNumber != null && specialNumber.isNotEmpty()) {
                            // Only contacts that were found are cached; numbers with no contact
                            // are searched again.
                            if (!photoUris.containsKey(specialNumber)) {
                                val contact = contacts.firstOrNull { it.doesContainPhoneNumber(specialNumber) }
                                if (contact != null) {
                                    photoUri = contact.photoUri
                                    photoUris[specialNumber] = contact.photoUri
                                }
                            } else {
                                photoUri = photoUris[specialNumber]!!
                            }
                        }

                        val startTS = cursor.getLong(cursor.getColumnIndex("date"))
                        val duration = cursor.getIntValue("duration")
                        val type = cursor.getIntValue("type")
                        // Unknown or missing subscription ids give -1.
                        val accountId = simIDs[cursor.getStringValueOrNull("subscription_id")] ?: -1
                        val neighbourIDs = ArrayList<Int>()
                        // Holds a contact id, not a label; it is used to find the phone number
                        // entry whose value equals the raw call log number.
                        val numberLabel = numbersToContactIDs[specialNumber]
                        var specialNumberName = ""
                        var specialNumberLetter = ""
                        if (numberLabel != null) {
                            val number = contacts.firstOrNull { it.contactId == numberLabel }
                                ?.phoneNumbers
                                ?.firstOrNull { it.value == specialNumber }
                            if (number != null) {
                                specialNumberName = number.value
                                // The label is built from the number's type and custom label.
                                specialNumberLetter = getLabel(
                                    context,
                                    number.type,
                                    number.label
                                )
                            }
                        }

                        val call = RecentCall(
                            id,
                            specialNumber ?: "",
                            callerName,
                            photoUri,
                            startTS,
                            duration,
                            type,
                            neighbourIDs,
                            accountId,
                            specialNumberName,
                            specialNumberLetter,
                            privateNumber,
                            false
                        )
                        var currentLetter = call.checkName
                        var currentHeader: String
                        // The date header is worked out only for rows that start a new entry;
                        // merged rows never change previousHeaderLetter.
                        if (currentLetter != previousLetter) {
                            currentHeader = dateHeader(startTS)
                        } else {
                            // Same caller as the previous entry: add this call to that entry's neighbourIDs
                            val recentCall = recentCalls.lastOrNull()
                            recentCall?.neighbourIDs?.add(id)
                            previousLetter = call.checkName
                            // continue inside the do-while goes on to moveToNext, so the merged
                            // row is neither coloured nor added, and lastIndex does not advance.
                            continue
                        }

                        // Only the first entry in each run of equal dateHeader values is marked as
                        // a header.
                        if (currentHeader != previousHeaderLetter) {
                            previousHeaderLetter = currentHeader
                            call.setHeader(true)
                        } else {
                            call.setHeader(false)
                        }

                        call.setBgColor(colors[lastIndex])
                        d_2.b().e(RecentCallEvent(call))

                        recentCalls.add(call)
                        lastIndex++
                        previousLetter = call.checkName
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } while (cursor.moveToNext())
            }
        }
    }

    override fun startWork(): ListenableFuture<ListenableWorker.Result> {
        // The worker's future is completed from a separate thread rather than the worker's own
        // executor; the returned string is only a label used when the future is described.
        return CallbackToFutureAdapter.getFuture<ListenableWorker.Result> { completer ->
            workerThread = Thread {
                queryRecentCalls()
                completer.set(ListenableWorker.Result.success())
            }
            workerThread?.start()
            "CallWorker"
        }
    }

    companion object {
        /**
         * Holds the thread most recently started by any CallWorker; each startWork call replaces
         * it.
         */
        var workerThread: Thread? = null
    }
}
