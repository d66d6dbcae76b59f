package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.net.Uri
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.SqliteContactsProvider

/**
 * The contacts provider aggregating as a device's does: a raw contact inserted gets its contact, and its data rows get that
 * contact's id.
 */
open class AggregatingContactsProvider : SqliteContactsProvider() {
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val row = ContentValues(values ?: ContentValues())
        when (table(uri)) {
            "raw_contacts" -> if (!row.containsKey("contact_id")) row.put("contact_id", db.insertOrThrow("contacts", null, ContentValues().apply { putNull("display_name") }))
            "data" -> row.getAsLong("raw_contact_id")?.let { raw ->
                DatabaseUtils.longForQuery(db, "SELECT contact_id FROM raw_contacts WHERE _id = ?", arrayOf(raw.toString())).let { row.put("contact_id", it) }
            }
        }
        return super.insert(uri, row)
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        if (uri.path == "/data") db.query("data_view", projection, selection, selectionArgs, null, null, sortOrder)
        else super.query(uri, projection, selection, selectionArgs, sortOrder)
}
