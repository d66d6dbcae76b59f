package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callerinfo

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.lang.FloatPair

object CallerInfoUtils {
    /**
     * Looks the number up in the contacts: the display name and photo URI of the first match.
     * An empty or null number, no match or no contacts permission give an empty pair.
     */
    @JvmStatic
    fun createStateFlow(context: Context, number: String?): FloatPair {
        if (number.isNullOrEmpty()) return FloatPair(null, null)
        val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
        val projection = arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.PHOTO_URI)
        try {
            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    return FloatPair(cursor.getString(0), cursor.getString(1))
                }
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
        return FloatPair(null, null)
    }
}
