/*
 * Room migration between the two versions passed to the constructor: it adds an integer simId
 * column to history, and the NOT NULL default fills every existing row with -1.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;


public final class HistorySimIdMigration
extends Migration {
    public HistorySimIdMigration(int n, int n2) {
        super(n, n2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        database.execSQL("ALTER TABLE history ADD COLUMN simId INTEGER NOT NULL DEFAULT -1");
    }
}
