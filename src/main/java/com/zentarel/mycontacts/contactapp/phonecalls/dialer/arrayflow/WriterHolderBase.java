package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public abstract class WriterHolderBase extends SharedSQLiteStatement {
    /**
     * Adds no state; the database goes straight to SharedSQLiteStatement.
     */
    public WriterHolderBase(RoomDatabase db) {
        super(db);
    }
}
