/*
 * Backs the contact tests with an in-memory SQLite store shaped like the contacts provider. query
 * maps a uri path to a table or to data_view, the join that gives each data row its account and
 * contact columns. The insert, update and delete overrides also copy some of the provider's
 * linking: new raw contacts get contacts, data rows inherit contact ids, names and starred flags
 * reach the contact, and a lookup uri deletes a contact with its rows. The helpers row and contact
 * write straight to the database and skip that linking, so tests using them must give every id
 * themselves.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import android.provider.ContactsContract

/**
 * A contacts provider holding its rows in SQLite, with the tables and the phone/email views that
 * the loader queries, so that its selections run as on a device.
 */
open class SqliteContactsProvider : ContentProvider() {
    /**
     * SQLiteDatabase.create(null) opens an in-memory database, so each provider instance starts
     * empty and its rows vanish with it.
     */
    val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, photo_uri TEXT, photo_thumb_uri TEXT, custom_ringtone TEXT, starred INTEGER NOT NULL DEFAULT 0, lookup TEXT)")
        execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY, contact_id INTEGER, account_type TEXT, account_name TEXT, starred INTEGER NOT NULL DEFAULT 0, deleted INTEGER NOT NULL DEFAULT 0)")
        execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, raw_contact_id INTEGER, mimetype TEXT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, is_primary INTEGER NOT NULL DEFAULT 0, is_super_primary INTEGER NOT NULL DEFAULT 0)")
        // The data rows as the provider shows them: with their raw contact's account and their contact's columns.
        execSQL("CREATE VIEW data_view AS SELECT data.*, raw_contacts.account_name AS account_name, raw_contacts.account_type AS account_type, contacts.display_name AS display_name, contacts.photo_uri AS photo_uri, contacts.photo_thumb_uri AS photo_thumb_uri, contacts.starred AS starred, contacts.custom_ringtone AS custom_ringtone FROM data LEFT JOIN raw_contacts ON raw_contacts._id = data.raw_contact_id LEFT JOIN contacts ON contacts._id = data.contact_id")
    }

    /**
     * There is nothing to open; the tables already exist once the field initializer has run.
     */
    override fun onCreate() = true

    /**
     * Only the five paths below are known, and any other uri throws IllegalArgumentException. The
     * phones and emails paths read data_view with a fixed mimetype condition that appendWhere
     * joins to the caller's selection.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val builder = SQLiteQueryBuilder()
        when (uri.path) {
            "/contacts" -> builder.tables = "contacts"
            "/raw_contacts" -> builder.tables = "raw_contacts"
            "/data" -> builder.tables = "data_view"
            "/data/phones" -> { builder.tables = "data_view"; builder.appendWhere("mimetype = '${ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE}'") }
            "/data/emails" -> { builder.tables = "data_view"; builder.appendWhere("mimetype = '${ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE}'") }
            else -> throw IllegalArgumentException(uri.toString())
        }
        // No grouping or having clause is applied; projection, selection, arguments and sort order
        // pass through unchanged.
        return builder.query(db, projection, selection, selectionArgs, null, null, sortOrder)
    }

    /**
     * As the provider aggregates: a new raw contact without a contact gets one (with a lookup key), a data
     * row takes its raw contact's contact, and a structured name names the contact.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Works on a copy, so the caller's values are left untouched; null values become an empty
        // row.
        val row = ContentValues(values ?: ContentValues())
        val table = table(uri)
        // A raw contact inserted without contact_id gets a fresh contacts row, and its lookup is
        // set to key plus the new id. For example, contact 4 gets key4, the same form contact()
        // writes.
        if (table == "raw_contacts" && row.get("contact_id") == null) {
            val contactId = db.insertOrThrow("contacts", "display_name", ContentValues())
            db.execSQL("UPDATE contacts SET lookup = 'key' || _id WHERE _id = ?", arrayOf(contactId))
            row.put("contact_id", contactId)
        }
        // A data row without contact_id takes the contact of its raw contact. If that raw contact
        // does not exist, longForQuery throws because the query returns no row.
        if (table == "data" && row.get("contact_id") == null) {
            row.put("contact_id", android.database.DatabaseUtils.longForQuery(db, "SELECT contact_id FROM raw_contacts WHERE _id = ?", arrayOf(row.getAsString("raw_contact_id"))))
        }
        // A structured-name row copies its data1 into the contact's display_name, which is what
        // data_view and the contacts table then show.
        if (table == "data" && row.getAsString("mimetype") == ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE) {
            db.execSQL("UPDATE contacts SET display_name = ? WHERE _id = ?", arrayOf(row.getAsString("data1"), row.getAsLong("contact_id")))
        }
        // Returns the written uri with the new row id appended; for example, /raw_contacts becomes
        // /raw_contacts/7.
        return ContentUris.withAppendedId(uri, db.insertOrThrow(table, null, row))
    }

    /** A raw contact's starred flag shows on its contact too. */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        // where() narrows the selection to the id in the uri, if one is present.
        val count = db.update(table(uri), values, where(uri, selection), selectionArgs)
        // After a starred change on raw contacts, each contact that has raw contacts takes the
        // highest starred value among them. Contacts with no raw contact keep their own value.
        if (table(uri) == "raw_contacts" && values?.containsKey("starred") == true) {
            db.execSQL("UPDATE contacts SET starred = (SELECT MAX(starred) FROM raw_contacts WHERE contact_id = contacts._id) WHERE _id IN (SELECT contact_id FROM raw_contacts)")
        }
        return count
    }
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        // A contact's lookup uri (contacts/lookup/KEY/ID) deletes the contact with its raw contacts and data.
        if (uri.pathSegments.getOrNull(1) == "lookup") {
            // The last segment is the contact id; contacts/lookup/key3/3 deletes contact 3. Data
            // rows go first, then raw contacts, and the count returned is the number of contacts
            // rows removed.
            val id = arrayOf(uri.lastPathSegment)
            db.delete("data", "contact_id = ?", id)
            db.delete("raw_contacts", "contact_id = ?", id)
            return db.delete("contacts", "_id = ?", id)
        }
        // Any other uri deletes from the table named by its first segment, limited to the id in
        // the uri when one is present.
        return db.delete(table(uri), where(uri, selection), selectionArgs)
    }

    /** The table a written uri names ("/raw_contacts", "/data/5", ...). */
    protected open fun table(uri: Uri): String = uri.pathSegments[0]

    /**
     * For example, /data/5 with the selection mimetype = ? gives _id = 5 AND (mimetype = ?). A
     * missing or non-numeric second segment returns the selection unchanged.
     */
    private fun where(uri: Uri, selection: String?): String? {
        val id = uri.pathSegments.getOrNull(1)?.toLongOrNull() ?: return selection
        return if (selection.isNullOrEmpty()) "_id = $id" else "_id = $id AND ($selection)"
    }
    override fun getType(uri: Uri): String? = null

    /** A contact of the phone's own account: its name (first, last), starred flag and numbers (mobile). */
    fun contact(id: Long, first: String, last: String, vararg numbers: String, starred: Boolean = false) {
        // The display name is trimmed, so an empty last name leaves just the first name.
        row("contacts", "_id" to id, "display_name" to "$first $last".trim(), "starred" to if (starred) 1 else 0, "lookup" to "key$id")
        // The raw contact id is the contact id times ten, so contact 3 owns raw contact 30; the
        // account columns stay null.
        row("raw_contacts", "_id" to id * 10, "contact_id" to id)
        row("data", "contact_id" to id, "raw_contact_id" to id * 10, "mimetype" to ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, "data1" to "$first $last".trim(), "data2" to first, "data3" to last)
        for (number in numbers) {
            // Each number becomes a phone row with data2 set to 2, the type the doc comment calls
            // mobile.
            row("data", "contact_id" to id, "raw_contact_id" to id * 10, "mimetype" to ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "data1" to number, "data2" to 2)
        }
    }

    /**
     * Writes one row directly, skipping insert's linking.
     */
    fun row(table: String, vararg values: Pair<String, Any?>) {
        val cv = ContentValues()
        // Int and Long values are stored as numbers, null as SQL NULL, and anything else as its
        // toString text.
        values.forEach { (k, v) -> when (v) { null -> cv.putNull(k); is Int -> cv.put(k, v); is Long -> cv.put(k, v); else -> cv.put(k, v.toString()) } }
        // insertOrThrow throws on a constraint failure, such as a duplicate _id.
        db.insertOrThrow(table, null, cv)
    }
}
