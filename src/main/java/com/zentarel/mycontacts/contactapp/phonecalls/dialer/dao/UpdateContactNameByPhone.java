/*
 * Callback that, for history rows with a given phoneNumber and no rawId, sets contactName and
 * contactId in one UPDATE on the given SQLiteConnection.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class UpdateContactNameByPhone implements Function1 {
    public final String phoneNumber;
    public final String contactName;
    public final long contactId;

    /**
     * The name comes first and the phone number second, the reverse of the field declarations.
     */
    public UpdateContactNameByPhone(String contactName, String phoneNumber, long contactId) {
        this.phoneNumber = phoneNumber;
        this.contactName = contactName;
        this.contactId = contactId;
    }

    @Override
    public final Object invoke(Object p1) {
        long id = this.contactId;
        String number = this.phoneNumber;

        SQLiteConnection _connection = (SQLiteConnection) p1;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Rows that already carry a rawId are left unchanged even when their number matches, and
        // the number must equal the stored text exactly.
        SQLiteStatement statement = _connection.prepare("UPDATE history SET contactName = ?, contactId = ? WHERE phoneNumber = ? AND rawId IS NULL");
        try {
            String nameValue = this.contactName;
            // A null name is bound as SQL NULL, so matched rows lose any stored contactName.
            if (nameValue == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, nameValue);
            }

            statement.bindLong(2, id);
            // The number is bound as text exactly as given, with no reformatting before the
            // comparison.
            statement.bindText(3, number);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
