package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

import java.util.List;

public abstract class BatchWriter {
    public abstract void bind(com.zentarel.mycontacts.contactapp.phonecalls.dialer.database.SqliteStatement stmt, Object obj);

    public abstract String getSql();

    public BatchWriter() {
    }

    public final void writeAll(com.zentarel.mycontacts.contactapp.phonecalls.dialer.database.Connection connection, List values) {
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0.OoooO00(connection, "connection");
        if (values == null) {
            return;
        }
        // One statement is prepared per call and reused for every element. reset after each
        // execute clears it for the next bind.
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.database.SqliteStatement statement = connection.prepare(getSql());
        try {
            for (Object item : values) {
                // Null elements are skipped silently. A null list returns before anything is
                // prepared.
                if (item != null) {
                    bind(statement, item);
                    statement.execute();
                    statement.reset();
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // The original error is passed in, so a failure from close is attached to it
                // instead of replacing it.
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtils.closeAndSuppress(statement, th);
            }
        }
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtils.closeAndSuppress(statement, null);
    }

    public final void writeOne(com.zentarel.mycontacts.contactapp.phonecalls.dialer.database.Connection connection, Object value) throws Exception {
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0.OoooO00(connection, "connection");
        if (value == null) {
            return;
        }
        com.zentarel.mycontacts.contactapp.phonecalls.dialer.database.SqliteStatement statement = connection.prepare(getSql());
        try {
            bind(statement, value);
            statement.execute();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtils.closeAndSuppress(statement, th);
            }
        }
        // Unlike writeAll, a failure from close here propagates on its own.
        statement.close();
    }
}
