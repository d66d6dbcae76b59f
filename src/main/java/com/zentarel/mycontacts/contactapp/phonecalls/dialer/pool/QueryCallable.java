package com.zentarel.mycontacts.contactapp.phonecalls.dialer.pool;

import kotlin.jvm.functions.Function0;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.SqlDatabase;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.connection.Connection;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.sql.ChannelFactory;

public final class QueryCallable implements Function0{
    public final int kind;
    public final SqlDatabase database;
    public final String sql;

    public QueryCallable(SqlDatabase database, String sql, int kind) {
        this.kind = kind;
        this.database = database;
        this.sql = sql;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // kind 0 opens the connection in read-only mode
            case 0:
                Connection connection = database.open(sql);
                // Set right after opening, so no statement runs on this connection before SQLite's
                // query_only blocks writes.
                ChannelFactory.execSql(connection, "PRAGMA query_only = 1");
                return connection;

            default:
                return database.open(sql);
        }

    }
}
