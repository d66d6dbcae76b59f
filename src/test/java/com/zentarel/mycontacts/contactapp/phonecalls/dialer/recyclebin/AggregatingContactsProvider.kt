package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.net.Uri
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.SqliteContactsProvider

/**
 * The contacts provider aggregating as a device's does: a raw contact inserted gets its contact, its data rows get that
 * contact's id, and the data view joins the contact's and the raw contact's columns.
 */
open class AggregatingContactsProvider : SqliteContactsProvider() {
    init {
        db.execSQL("ALTER TABLE contacts ADD COLUMN photo_thumb_uri TEXT")
        db.execSQL("ALTER TABLE contacts ADD COLUMN custom_ringtone TEXT")
        db.execSQL("ALTER TABLE raw_contacts ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0")
        db.execSQL("CREATE VIEW data_view AS SELECT data.*, c.photo_uri, c.photo_thumb_uri, c.starred, c.custom_ringtone, " +
            "r.account_name, r.account_type FROM data LEFT JOIN raw_contacts r ON r._id = data.raw_contact_id " +
            "LEFT JOIN contacts c ON c._id = r.contact_id")
    }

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
