/*
 * Executes a shared Room statement once per object, with subclasses supplying bind to fill in its
 * parameters.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class AppDatabase extends SharedSQLiteStatement {

    public AppDatabase(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement,Object obj);

    public final void executeStatement(Object obj) {
        SupportSQLiteStatement statement = this.acquire();
        try {
            this.bind(statement, obj);
            statement.execute();
        } finally {
            this.release(statement);
        }
    }
}
