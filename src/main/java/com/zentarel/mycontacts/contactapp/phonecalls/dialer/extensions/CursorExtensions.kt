package com.zentarel.mycontacts.contactapp.phonecalls.dialer.extensions

import android.database.Cursor

/** The named column's text, or null when the column is missing or holds null. */
fun Cursor.getStringOrNull(columnName: String): String? {
    val index = getColumnIndex(columnName)
    return if (index < 0 || isNull(index)) null else getString(index)
}
