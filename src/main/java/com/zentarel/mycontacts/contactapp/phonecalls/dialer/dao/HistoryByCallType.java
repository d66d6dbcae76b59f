package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.db.CloseableKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sqlite.Connection;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sqlite.SqliteStatement;

import java.util.ArrayList;

/**
 * Lists history rows with one call type, newest callDate first.
 */
public final class HistoryByCallType implements Function1 {
    public final int callType;

    public HistoryByCallType(int type) {
        this.callType = type;
    }

    public Object invoke(Object obj) {
        Connection _connection = (Connection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SqliteStatement stmt = _connection.prepare("SELECT * FROM history WHERE callType = ? ORDER BY callDate DESC");

        try {
            stmt.bindLong(1, callType);
            // Column positions are resolved once by name before the loop, independent of the
            // table's column order.
            int idIdx = CloseableKt.columnIndex(stmt, "id");
            int phoneNumberIdx = CloseableKt.columnIndex(stmt, "phoneNumber");
            int contactNameIdx = CloseableKt.columnIndex(stmt, "contactName");
            int callTypeIdx = CloseableKt.columnIndex(stmt, "callType");
            int callDateIdx = CloseableKt.columnIndex(stmt, "callDate");
            int callDurationIdx = CloseableKt.columnIndex(stmt, "callDuration");
            int rawIdIdx = CloseableKt.columnIndex(stmt, "rawId");
            int contactIdIdx = CloseableKt.columnIndex(stmt, "contactId");
            int simIdIdx = CloseableKt.columnIndex(stmt, "simId");

            ArrayList list = new ArrayList();

            while (stmt.step()) {
                long id = stmt.getLong(idIdx);
                String phoneNumber = stmt.getText(phoneNumberIdx);
                // Only contactName, rawId and contactId are null-checked. NULL in those becomes
                // Java null.
                String contactName = stmt.isNull(contactNameIdx) ? null : stmt.getText(contactNameIdx);

                // Named apart from the callType field. It equals the filter value for every
                // returned row.
                int rowCallType = (int) stmt.getLong(callTypeIdx);
                long callDate = stmt.getLong(callDateIdx);
                String callDur = stmt.getText(callDurationIdx);
                Long rawId = stmt.isNull(rawIdIdx) ? null : Long.valueOf(stmt.getLong(rawIdIdx));
                Long contactId = stmt.isNull(contactIdIdx) ? null : (Long) stmt.getLong(contactIdIdx);

                // The cast keeps only the low 32 bits of the stored long.
                int simId = (int) stmt.getLong(simIdIdx);

                list.add(new HistoryEntity(id, phoneNumber, contactName, rowCallType, callDate, callDur, rawId, contactId, simId));
            }
            return list;
        } finally {
            // finally closes the statement on both a normal return and an exception.
            stmt.close();
        }
    }
}
