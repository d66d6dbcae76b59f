package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.provider.BlockedNumberContract
import android.telephony.PhoneNumberUtils
import org.robolectric.Robolectric

/**
 * The phone's blocked-number list (BlockedNumberContract's provider) on SQLite, in a US phone: what
 * the default dialer writes there is what telecom rejects. As the platform's provider, it keeps each
 * number's E.164 form beside it, and a caller is blocked when its number equals a stored one or
 * their E.164 forms match.
 */
class SystemBlockedNumbers : ContentProvider() {
    val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE blocked (_id INTEGER PRIMARY KEY, original_number TEXT NOT NULL, e164_number TEXT)")
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        db.query("blocked", projection, selection, selectionArgs, null, null, sortOrder)
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values)
        row.put("e164_number", e164(row.getAsString("original_number")))
        return ContentUris.withAppendedId(uri, db.insertOrThrow("blocked", null, row))
    }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = db.delete("blocked", selection, selectionArgs)
    override fun getType(uri: Uri): String? = null

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle = Bundle().apply {
        when (method) {
            BlockedNumberContract.METHOD_IS_BLOCKED -> putBoolean(BlockedNumberContract.RES_NUMBER_IS_BLOCKED, isBlocked(arg))
            "can_current_user_block_numbers" -> putBoolean("can_block", true)
        }
    }

    /** Whether telecom would reject a call from this number. */
    fun isBlocked(number: String?): Boolean {
        if (number.isNullOrEmpty()) return false
        db.rawQuery("SELECT 1 FROM blocked WHERE original_number = ?1 OR (?2 != '' AND e164_number = ?2)", arrayOf(number, e164(number))).use { c ->
            return c.moveToFirst()
        }
    }

    /** The E.164 form of a US number (PhoneNumberUtils.formatNumberToE164 has no metadata here); "" when it is none. */
    private fun e164(number: String?): String {
        val n = PhoneNumberUtils.normalizeNumber(number ?: return "")
        return when {
            n.startsWith("+") -> n
            n.length == 11 && n.startsWith("1") -> "+$n"
            n.length == 10 -> "+1$n"
            else -> ""
        }
    }

    fun numbers(): List<String> = db.rawQuery("SELECT original_number FROM blocked ORDER BY _id", null).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }

    companion object {
        @JvmStatic fun install(): SystemBlockedNumbers =
            Robolectric.setupContentProvider(SystemBlockedNumbers::class.java, BlockedNumberContract.AUTHORITY)
    }
}
