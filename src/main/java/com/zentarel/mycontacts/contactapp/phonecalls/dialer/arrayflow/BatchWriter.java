/*
 * Runs one SQL statement against a SQLite connection, for a single value or a list of values.
 * Subclasses supply the SQL through getSql and fill the parameters through bind. Both paths close
 * the statement on success; on failure, closeFinally closes it while rethrowing the original
 * error.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class BatchWriter {
    public abstract void bind(androidx.sqlite.SQLiteStatement stmt, Object obj);

    public abstract String getSql();

    public BatchWriter() {
    }

    /**
     * Prepares the statement once and reuses it for each element: bind, step, then reset so the
     * next element can run. A null list returns before preparing, and null elements are skipped.
     */
    public final void writeAll(androidx.sqlite.SQLiteConnection connection, List values) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        if (values == null) {
            return;
        }
        androidx.sqlite.SQLiteStatement statement = connection.prepare(getSql());
        try {
            for (Object item : values) {
                if (item != null) {
                    bind(statement, item);
                    statement.step();
                    statement.reset();
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, th);
            }
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
    }

    /**
     * A single execution needs no reset. A null value returns before any statement is prepared.
     */
    public final void writeOne(androidx.sqlite.SQLiteConnection connection, Object value) throws Exception {
        Intrinsics.checkNotNullParameter(connection, "connection");
        if (value == null) {
            return;
        }
        androidx.sqlite.SQLiteStatement statement = connection.prepare(getSql());
        try {
            bind(statement, value);
            statement.step();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, th);
            }
        }
        statement.close();
    }
}
