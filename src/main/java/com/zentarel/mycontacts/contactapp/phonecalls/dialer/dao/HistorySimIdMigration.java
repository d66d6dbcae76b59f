package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.migration.MigrationBase;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.storage.Step;

/**
 * Adds the simId column to history when moving between the two versions given to the constructor.
 */
public final class HistorySimIdMigration
extends MigrationBase {
    public HistorySimIdMigration(int n, int n2) {
        super(n, n2);
    }

    @Override
    public final void migrate(Step database) {
        OooO0o0.OoooO00(database, "database");
        // SQLite needs a default to add a NOT NULL column to a table that has rows. Existing
        // history rows get -1.
        database.execSQL("ALTER TABLE history ADD COLUMN simId INTEGER NOT NULL DEFAULT -1");
    }
}
