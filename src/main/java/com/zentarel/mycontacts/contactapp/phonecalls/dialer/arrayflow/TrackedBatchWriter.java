package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

import java.util.List;

public abstract class TrackedBatchWriter {
    public abstract void bind(com.zentarel.mycontacts.contactapp.phonecalls.dialer.database.SqliteStatement stmt, Object obj);

    public abstract String getSql();

    public TrackedBatchWriter() {
    }

    public final void writeAll(com.zentarel.mycontacts.contactapp.phonecalls.dialer.database.Connection connection, List values) {
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0.OoooO00(connection, "connection");
        if (values == null) {
            return;
        }
        // A null list returns before preparing anything. Null elements are skipped and cause no
        // flush.
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.database.SqliteStatement statement = connection.prepare(getSql());
        try {
            for (Object item : values) {
                if (item != null) {
                    bind(statement, item);
                    statement.execute();
                    statement.reset();
                    // The flush runs after every row, not once at the end. If it throws, the loop
                    // stops with earlier rows already executed, and the statement is closed.
                    com.zentarel.mycontacts.contactapp.phonecalls.dialer.dbutil.StreamUtils.flushConnection(connection);
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtils.closeAndSuppress(statement, th);
            }
        }
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtils.closeAndSuppress(statement, null);
    }
}
