/*
 * Callback that, given an SQLiteConnection, loads every history row with one call type, newest
 * callDate first, and maps each row into a HistoryEntity in an ArrayList. Column positions are
 * looked up by name once before the row loop, and the statement is closed on every path, including
 * when a lookup or mapping throws.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;

import java.util.ArrayList;

public final class HistoryByCallType implements Function1 {
    public final int callType;

    public HistoryByCallType(int type) {
        this.callType = type;
    }

    public Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement stmt = _connection.prepare("SELECT * FROM history WHERE callType = ? ORDER BY callDate DESC");

        try {
            stmt.bindLong(1, callType);
            // Each lookup throws if the named column is absent from the SELECT * result, so a
            // schema mismatch fails here before any row is read.
            int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int phoneNumberIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "phoneNumber");
            int contactNameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contactName");
            int callTypeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "callType");
            int callDateIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "callDate");
            int callDurationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "callDuration");
            int rawIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "rawId");
            int contactIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contactId");
            int simIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "simId");

            ArrayList list = new ArrayList();

            while (stmt.step()) {
                long id = stmt.getLong(idIdx);
                String phoneNumber = stmt.getText(phoneNumberIdx);
                // Only contactName, rawId and contactId are checked for NULL before reading; the
                // other columns are read directly.
                String contactName = stmt.isNull(contactNameIdx) ? null : stmt.getText(contactNameIdx);

                // callType and simId come back as 64-bit integers and are narrowed to int, so a
                // value outside the int range wraps.
                int rowCallType = (int) stmt.getLong(callTypeIdx);
                long callDate = stmt.getLong(callDateIdx);
                String callDur = stmt.getText(callDurationIdx);
                Long rawId = stmt.isNull(rawIdIdx) ? null : Long.valueOf(stmt.getLong(rawIdIdx));
                Long contactId = stmt.isNull(contactIdIdx) ? null : (Long) stmt.getLong(contactIdIdx);

                int simId = (int) stmt.getLong(simIdIdx);

                list.add(new HistoryEntity(id, phoneNumber, contactName, rowCallType, callDate, callDur, rawId, contactId, simId));
            }
            // No matching rows yield an empty list, never null.
            return list;
        } finally {
            stmt.close();
        }
    }
}
