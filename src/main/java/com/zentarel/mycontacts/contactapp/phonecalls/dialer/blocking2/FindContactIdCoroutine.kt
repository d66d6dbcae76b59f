/*
 * Looks up the phone data row whose number matches a given number and reports its ID back on the
 * main thread. run scans every non-null number in the contacts Phone table and compares the last
 * 10 digits of each normalized number. It keeps the matching ID in an IntRef, which stays 0 when
 * nothing matches or the query returns no cursor. A null or empty input skips the query and goes
 * straight to InvokeZeroCoroutine instead of CounterCallbackLambda.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import kotlin.jvm.internal.Ref.IntRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.SyncIntCallback

class FindContactIdCoroutine(
    private val phoneNumber: String?, private val context: Context, private val listener: SyncIntCallback
) : suspend (CoroutineScope) -> Unit {
    /** The Java launch site (RecentCallViewHolder) passes the block's continuation slot, null. */
    constructor(phoneNumber: String?, context: Context, listener: SyncIntCallback, completion: Continuation<*>?) :
        this(phoneNumber, context, listener)

    /** Launched as a coroutine block: runs the lookup. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (!phoneNumber.isNullOrEmpty()) {
            val normalizedNumber = PhoneNumberUtils.normalizeNumber(phoneNumber)
            // Normalizing strips formatting, so "+1 (555) 123-4567" becomes "+15551234567" and its
            // last 10 characters give "5551234567"; a number shorter than 10 characters keeps all
            // of them.
            val lastDigits = normalizedNumber.takeLast(10)

            val contentUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            )
            // No number filter is sent to the provider, so every phone row with a number is read
            // and compared here in Kotlin.
            val selection = ContactsContract.CommonDataKinds.Phone.NUMBER + " IS NOT NULL"

            val cursor: Cursor? = context.contentResolver.query(
                contentUri, projection, selection, null, null
            )

            // Starts at 0, which is the value passed on when no row matches.
            val contactOption = IntRef()

            cursor?.use {
                while (it.moveToNext()) {
                    val contactNumber = it.getString(it.getColumnIndexOrThrow(
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    ))
                    contactNumber?.let { number ->
                        val normalizedContactNumber = PhoneNumberUtils.normalizeNumber(number)
                        val lastDigitsContact = normalizedContactNumber.takeLast(10)
                        // Numbers match when their last 10 digits are the same; the last match wins
                        if (lastDigitsContact == lastDigits) {
                            contactOption.element = it.getInt(
                                it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID)
                            )
                        }
                    }
                }
            }

            withContext(Dispatchers.Main, CounterCallbackLambda(listener, contactOption, null) as suspend CoroutineScope.() -> Any?)
        } else {
            withContext(Dispatchers.Main, InvokeZeroCoroutine(listener, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
