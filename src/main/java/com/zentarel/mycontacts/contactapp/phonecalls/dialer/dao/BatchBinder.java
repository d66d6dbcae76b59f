/*
 * Wraps a SQL string and an argument list into a one-argument callback that receives an
 * SQLiteConnection, prepares the SQL, binds the list in order and steps it a single time,
 * returning Unit. The mode field picks how elements are bound: mode 2 binds each element as text,
 * while 0, 1 and every other value bind each element as a long. Nothing is kept between calls, so
 * each invoke prepares and closes its own statement.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import java.util.List;

/**
 * Binds every list element to consecutive statement parameters and runs the statement once.
 */
public final class BatchBinder implements Function1 {
    public final int mode;
    public final String sql;
    /**
     * Raw list that each branch casts without a check, so an element of the wrong type fails with
     * ClassCastException only when the loop reaches it, after earlier parameters are already
     * bound.
     */
    public final List args;

    /**
     * The parameter order is mode, list, SQL, which differs from the field order, so positional
     * callers must follow the constructor and not the fields.
     */
    public BatchBinder(int mode, List args, String sql) {
        this.mode = mode;
        this.sql = sql;
        this.args = args;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement;
        switch (this.mode) {
            case 0: {
                List<Number> values = this.args;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                statement = _connection.prepare(this.sql);
                try {
                    // SQLite parameter indexes start at 1, so for args [5, 9] the loop binds ?1 =
                    // 5 and ?2 = 9; an empty list binds nothing and runs the SQL with no
                    // parameters set.
                    int i = 1;

                    for (Number it : values) {
                        // longValue drops any fraction, so 3.7 binds as 3; a null element throws
                        // NullPointerException here.
                        statement.bindLong(i, it.longValue());
                        ++i;
                    }

                    // The boolean from step is ignored and step runs once, so at most the first
                    // result row is reached.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    // Runs even when binding or step throws, so the prepared statement is released
                    // on every path.
                    statement.close();
                }
            }

            case 1: {
                List<Number> values = this.args;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                statement = _connection.prepare(this.sql);
                try {
                    int i = 1;

                    for (Number it : values) {
                        statement.bindLong(i, it.longValue());
                        ++i;
                    }

                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }

            case 2: {
                List<String> values = this.args;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                statement = _connection.prepare(this.sql);
                try {
                    int i = 1;

                    for (String it : values) {
                        // Strings use the same 1-based counter as the numeric branches.
                        statement.bindText(i, it);
                        ++i;
                    }

                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }

            default: {
                List<Number> values = this.args;
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                statement = _connection.prepare(this.sql);
                try {
                    int i = 1;

                    for (Number it : values) {
                        statement.bindLong(i, it.longValue());
                        ++i;
                    }

                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
