/*
 * Callback that moves history rows from one contactId to another and sets their contactName in the
 * same UPDATE, run once on the given SQLiteConnection.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class UpdateContactNameById implements Function1 {
    public final String contactName;
    public final long newContactId;
    public final long oldContactId;

    /**
     * Argument order is name, new id, old id; swapping the two ids would rewrite the wrong rows.
     */
    public UpdateContactNameById(String name, long newId, long oldId) {
        this.contactName = name;
        this.newContactId = newId;
        this.oldContactId = oldId;
    }

    @Override
    public final Object invoke(Object p1) {
        long newId = this.newContactId;
        long oldId = this.oldContactId;

        SQLiteConnection _connection = (SQLiteConnection) p1;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare("UPDATE history SET contactName = ?, contactId = ? WHERE contactId = ?");
        try {
            String nameValue = this.contactName;
            // A null name is bound as SQL NULL, clearing contactName on the matched rows rather
            // than leaving it unchanged.
            if (nameValue == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, nameValue);
            }

            statement.bindLong(2, newId);
            // Matching uses =, so rows whose contactId is NULL are never updated.
            statement.bindLong(3, oldId);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
