/*
 * Defers one call to the driver's open, passing it the stored sql string, until invoke runs; kind
 * then decides whether the new connection is switched to query-only before it is returned.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.pool;

import kotlin.jvm.functions.Function0;

import androidx.sqlite.SQLiteDriver;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLite;

public final class QueryCallable implements Function0 {
    public final int kind;
    public final SQLiteDriver database;
    public final String sql;

    public QueryCallable(SQLiteDriver database, String sql, int kind) {
        this.kind = kind;
        this.database = database;
        this.sql = sql;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // kind 0 opens the connection in read-only mode
            case 0:
                SQLiteConnection connection = database.open(sql);
                SQLite.execSQL(connection, "PRAGMA query_only = 1");
                return connection;

            default:
                return database.open(sql);
        }

    }
}
