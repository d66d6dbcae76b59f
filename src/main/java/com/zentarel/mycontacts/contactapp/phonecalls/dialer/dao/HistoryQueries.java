/*
 * Callback keyed by a mode and one long argument that either reads or deletes rows through a given
 * SQLiteConnection. Mode 0 lists the history rows whose contactId equals the argument, newest
 * callDate first, as HistoryEntity objects; mode 1 deletes recycle_bin rows whose deletedAt is
 * below the argument and returns Unit. Any other mode throws IllegalArgumentException before the
 * connection is cast or used. Each branch prepares its own statement and closes it in a finally
 * block.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;

import java.util.ArrayList;

public final class HistoryQueries implements Function1 {
    public final int mode;
    /**
     * Holds a contactId in mode 0 and a deletedAt cutoff in mode 1; either way it is bound to
     * parameter 1.
     */
    public final long argument;

    /**
     * The argument comes first and the mode second, the reverse of the field declarations.
     */
    public HistoryQueries(long argument, int mode) {
        this.mode = mode;
        this.argument = argument;
    }

    public final Object invoke(Object obj) {
        int mode = this.mode;
        long value = this.argument;

        // mode selects which operation runs with the stored argument
        switch (mode) {
            case 0: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // A NULL contactId never equals a bound value in SQL, so history rows with no
                // contact are never returned here.
                SQLiteStatement stmt = _connection.prepare("SELECT * FROM history WHERE contactId = ? ORDER BY callDate DESC");

                try {
                    stmt.bindLong(1, value);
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
                        String contactName = stmt.isNull(contactNameIdx) ? null : stmt.getText(contactNameIdx);

                        int callType = (int) stmt.getLong(callTypeIdx);
                        long callDate = stmt.getLong(callDateIdx);
                        String callDur = stmt.getText(callDurationIdx);
                        Long rawId = stmt.isNull(rawIdIdx) ? null : Long.valueOf(stmt.getLong(rawIdIdx));
                        // The row mapping matches the call-type query column for column; a change
                        // to the HistoryEntity constructor needs both kept in step.
                        Long contactId = stmt.isNull(contactIdIdx) ? null : (Long) stmt.getLong(contactIdIdx);

                        int simId = (int) stmt.getLong(simIdIdx);

                        list.add(new HistoryEntity(id, phoneNumber, contactName, callType, callDate, callDur, rawId, contactId, simId));
                    }
                    return list;
                } finally {
                    stmt.close();
                }
            }
            case 1: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Strict less-than: with a cutoff of 1000, a row deleted at 1000 stays and one at
                // 999 is removed.
                SQLiteStatement stmt = _connection.prepare("DELETE FROM recycle_bin WHERE deletedAt < ?");

                try {
                    stmt.bindLong(1, value);
                    stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }
            // Mode 2 and the other modes (lambdas of other classes merged with these two) are in
            // dao.HistoryEventLambda.
            default:
                // The message carries the rejected mode, such as "mode 5".
                throw new IllegalArgumentException("mode " + mode);
        }
    }
}
