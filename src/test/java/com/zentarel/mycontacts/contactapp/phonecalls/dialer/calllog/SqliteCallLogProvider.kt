/*
 * A content provider over an in-memory SQLite table, so call-log selections and sort orders run
 * through real SQL. Every provider method passes through table(), which accepts only the calls
 * path, and where(), which folds an id path segment into the selection. call() seeds rows straight
 * into the table. LookupContactsProvider adds the phone_lookup path to the contacts provider,
 * answering from a derived table of each contact's phone numbers with spaces stripped. Its
 * contact() writes the rows that such a lookup and the name columns read.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import android.provider.CallLog
import android.provider.ContactsContract
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.SqliteContactsProvider

/** The system call log (CallLog.AUTHORITY) holding its calls in SQLite, so that its selections run as on a device. */
class SqliteCallLogProvider : ContentProvider() {
    /**
     * Created when the provider is constructed, before onCreate, and gone with it. The new column
     * defaults to 1, so rows inserted without it count as unseen; call() always sets it.
     */
    val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, name TEXT, photo_uri TEXT, date INTEGER, duration INTEGER NOT NULL DEFAULT 0, type INTEGER, lookup_uri TEXT, subscription_id TEXT, new INTEGER NOT NULL DEFAULT 1, is_read INTEGER NOT NULL DEFAULT 0)")
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        SQLiteQueryBuilder().apply { tables = table(uri) }.query(db, projection, where(uri, selection), selectionArgs, null, null, sortOrder)
    /**
     * insertOrThrow raises on a constraint failure such as a repeated _id instead of returning -1.
     * The returned URI ends with the new row id, e.g. calls/5.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insertOrThrow(table(uri), null, values))
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) =
        db.update(table(uri), values, where(uri, selection), selectionArgs)
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = db.delete(table(uri), where(uri, selection), selectionArgs)
    override fun getType(uri: Uri): String? = null

    /**
     * Any first path segment other than calls fails require with an IllegalArgumentException
     * naming the URI.
     */
    private fun table(uri: Uri) = uri.pathSegments[0].also { require(it == "calls") { uri.toString() } }
    private fun where(uri: Uri, selection: String?): String? {
        // E.g. calls/7 with selection type = 3 becomes _id = 7 AND (type = 3). The brackets keep
        // an OR in the selection from widening the id match.
        val id = uri.pathSegments.getOrNull(1) ?: return selection
        return if (selection.isNullOrEmpty()) "_id = $id" else "_id = $id AND ($selection)"
    }

    /** One logged call: its type is CallLog.Calls.INCOMING_TYPE, OUTGOING_TYPE, MISSED_TYPE... */
    fun call(id: Long, number: String, type: Int, date: Long, duration: Int = 0, isNew: Int = 0) {
        // Goes straight to the table rather than through insert(), so no URI is needed; a repeated
        // id throws.
        db.insertOrThrow("calls", null, ContentValues().apply {
            put(CallLog.Calls._ID, id); put(CallLog.Calls.NUMBER, number); put(CallLog.Calls.TYPE, type)
            put(CallLog.Calls.DATE, date); put(CallLog.Calls.DURATION, duration); put(CallLog.Calls.NEW, isNew)
        })
    }
}

/** The contacts provider with the PhoneLookup path (a number's contact), matching numbers without their spaces. */
class LookupContactsProvider : SqliteContactsProvider() {
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        if (uri.pathSegments.firstOrNull() != "phone_lookup") return super.query(uri, projection, selection, selectionArgs, sortOrder)
        val builder = SQLiteQueryBuilder()
        // One row per phone number per contact; e.g. 555 0101 is matched as 5550101.
        builder.tables = "(SELECT c._id AS _id, c.display_name AS display_name, replace(d.data1, ' ', '') AS number FROM contacts c " +
            "JOIN data d ON d.contact_id = c._id AND d.mimetype = '${ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE}')"
        builder.appendWhere("number = ")
        // The looked-up number is stripped the same way and escaped as a literal, so 555 0101 and
        // 5550101 find the same contact.
        builder.appendWhereEscapeString(uri.lastPathSegment!!.replace(" ", ""))
        return builder.query(db, projection, selection, selectionArgs, null, null, sortOrder)
    }

    /** A contact with one phone number and its name split into given and family name. */
    fun contact(id: Long, name: String, number: String) {
        row("contacts", "_id" to id, "display_name" to name)
        // The raw contact id is id * 10, e.g. contact 2 gets raw contact 20. Ann Lee splits into
        // Ann and Lee, and a one-word name gets an empty family name.
        row("data", "contact_id" to id, "raw_contact_id" to id * 10, "mimetype" to ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
            "data2" to name.substringBefore(' '), "data3" to name.substringAfter(' ', ""))
        row("raw_contacts", "_id" to id * 10, "contact_id" to id)
        row("data", "contact_id" to id, "raw_contact_id" to id * 10, "mimetype" to ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "data1" to number, "data2" to 2)
    }
}
