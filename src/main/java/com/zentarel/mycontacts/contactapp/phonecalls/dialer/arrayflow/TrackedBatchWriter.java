/*
 * Writes a list of values through one prepared SQL statement, with the SQL and parameter binding
 * supplied by subclasses. After each row it also queries Room's total changed-row count on the
 * connection.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class TrackedBatchWriter {
    public abstract void bind(androidx.sqlite.SQLiteStatement stmt, Object obj);

    public abstract String getSql();

    public TrackedBatchWriter() {
    }

    public final void writeAll(androidx.sqlite.SQLiteConnection connection, List values) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        if (values == null) {
            return;
        }
        androidx.sqlite.SQLiteStatement statement = connection.prepare(getSql());
        try {
            // Null elements are skipped. Each other element is bound, stepped and reset so the
            // same prepared statement can run again.
            for (Object item : values) {
                if (item != null) {
                    bind(statement, item);
                    statement.step();
                    statement.reset();
                    androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, th);
            }
        }
        // On normal exit, closeFinally with no cause closes the statement. The catch path instead
        // closes it while rethrowing.
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
    }
}
