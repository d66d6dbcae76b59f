/*
 * Describes to Room how to build, check and drop the five tables `contacts2`, `history`,
 * `blocked_contacts`, `recycle_bin` and `search` behind the contact database. createAllTables runs
 * the CREATE statements and writes the identity row into room_master_table. onValidateSchema
 * rebuilds each table's expected shape and compares it with what TableInfo.read finds on the
 * connection. dropAllTables removes the five tables, and onOpen hands the connection to the
 * invalidation tracker of the database object held since construction. The SQL, the expected
 * metadata and the drop list all name the same five tables, so adding or renaming a table means
 * touching all three.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;


import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.internal.Intrinsics;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.local.ContactDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the create, validate and drop statements for the five tables `contacts2`, `history`,
 * `blocked_contacts`, `recycle_bin` and `search`. Each table is described twice: as SQL in
 * createAllTables and as expected metadata in onValidateSchema. A change to one must be made in the other too,
 * or validation reports a mismatch.
 */
public final class ContactDatabaseOpenDelegate extends RoomOpenDelegate {

    /**
     * The database object this delegate belongs to; onOpen is the only place that reads it, to
     * reach its invalidation tracker.
     */
    public final ContactDatabase_Impl database;

    /**
     * Keeps the given database for onOpen; 6 is the schema version this delegate reports to the
     * RoomOpenDelegate base class.
     */
    public ContactDatabaseOpenDelegate(ContactDatabase_Impl contactDatabase_Impl) {
        // The first string must stay identical to the identity_hash value written into
        // room_master_table at the end of createAllTables. Editing one without the other leaves them
        // disagreeing.
        super(6, "fa625cfac7c774b4842c159a597c3f28", "41fac37f8b205c57c010374fa708ce6e");
        this.database = contactDatabase_Impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // A null connection fails here with an exception, before any statement runs; every
        // override in this class starts with the same check.
        Intrinsics.checkNotNullParameter(connection, "connection");
        // `contacts2` has 20 columns, all NOT NULL, with `rawContactId` as the single primary key.
        // Each name, type and nullability here must agree with the Column entries built in
        // onValidateSchema, or validation reports a mismatch.
        String str = "CREATE TABLE IF NOT EXISTS `contacts2` (`rawContactId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `prefix` TEXT NOT NULL, `firstName` TEXT NOT NULL, `middleName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `suffix` TEXT NOT NULL, `tName` TEXT NOT NULL, `source` TEXT NOT NULL, `photoUri` TEXT NOT NULL, `favourite` INTEGER NOT NULL, `block` INTEGER NOT NULL, `primaryPhoneNumber` TEXT NOT NULL, `workInfo` TEXT NOT NULL, `address` TEXT NOT NULL, `website` TEXT NOT NULL, `accountType` TEXT NOT NULL, `phoneNumbers` TEXT NOT NULL, `emails` TEXT NOT NULL, PRIMARY KEY(`rawContactId`))";

        // The table must exist before the index statements that follow, since each index names
        // `contacts2` as its target.
        SQLite.execSQL(connection, str);

        // Six single-column indices follow, one each on source, name, tName, primaryPhoneNumber,
        // block and favourite. IF NOT EXISTS makes a repeated run skip an index that is already
        // there instead of failing.
        SQLite.execSQL(connection,
                "CREATE INDEX IF NOT EXISTS `index_contacts2_source` ON `contacts2` (`source`)");
        SQLite.execSQL(connection,
                "CREATE INDEX IF NOT EXISTS `index_contacts2_name` ON `contacts2` (`name`)");
        SQLite.execSQL(connection,
                "CREATE INDEX IF NOT EXISTS `index_contacts2_tName` ON `contacts2` (`tName`)");
        SQLite.execSQL(connection,
                "CREATE INDEX IF NOT EXISTS `index_contacts2_primaryPhoneNumber` ON `contacts2` (`primaryPhoneNumber`)");
        SQLite.execSQL(connection,
                "CREATE INDEX IF NOT EXISTS `index_contacts2_block` ON `contacts2` (`block`)");
        SQLite.execSQL(connection,
                "CREATE INDEX IF NOT EXISTS `index_contacts2_favourite` ON `contacts2` (`favourite`)");
        // Composite index on (`source`, `name`). onValidateSchema expects it as one index with both columns
        // in this order.
        SQLite.execSQL(connection,
                "CREATE INDEX IF NOT EXISTS `index_contacts2_source_name` ON `contacts2` (`source`, `name`)");
        // `history` declares no indices, and onValidateSchema expects none for it.
        SQLite.execSQL(connection,
                "CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER NOT NULL, `phoneNumber` TEXT NOT NULL, `contactName` TEXT, `callType` INTEGER NOT NULL, `callDate` INTEGER NOT NULL, `callDuration` TEXT NOT NULL, `rawId` INTEGER, `contactId` INTEGER, `simId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // In `blocked_contacts` only `rawId`, `contactId` and `reason` lack NOT NULL; they are the
        // three columns built with notNull false in onValidateSchema.
        SQLite.execSQL(connection,
                "CREATE TABLE IF NOT EXISTS `blocked_contacts` (`id` TEXT NOT NULL, `rawId` TEXT, `contactId` TEXT, `contactName` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `source` TEXT NOT NULL, `blockedAt` INTEGER NOT NULL, `reason` TEXT, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Four single-column indices on phoneNumber, contactName, blockedAt and source; their
        // names must match the Index entries in blockedIndices exactly.
        SQLite.execSQL(connection,
                "CREATE INDEX IF NOT EXISTS `index_blocked_contacts_phoneNumber` ON `blocked_contacts` (`phoneNumber`)");
        SQLite.execSQL(connection,
                "CREATE INDEX IF NOT EXISTS `index_blocked_contacts_contactName` ON `blocked_contacts` (`contactName`)");
        SQLite.execSQL(connection,
                "CREATE INDEX IF NOT EXISTS `index_blocked_contacts_blockedAt` ON `blocked_contacts` (`blockedAt`)");
        SQLite.execSQL(connection,
                "CREATE INDEX IF NOT EXISTS `index_blocked_contacts_source` ON `blocked_contacts` (`source`)");
        // `recycle_bin` and `search` also declare no indices, and their expected index sets in
        // onValidateSchema are empty.
        SQLite.execSQL(connection,
                "CREATE TABLE IF NOT EXISTS `recycle_bin` (`rawContactId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `prefix` TEXT NOT NULL, `firstName` TEXT NOT NULL, `middleName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `suffix` TEXT NOT NULL, `source` TEXT NOT NULL, `photoUri` TEXT NOT NULL, `photoData` BLOB, `favourite` INTEGER NOT NULL, `block` INTEGER NOT NULL, `primaryPhoneNumber` TEXT NOT NULL, `workInfo` TEXT NOT NULL, `address` TEXT NOT NULL, `website` TEXT NOT NULL, `accountType` TEXT NOT NULL, `phoneNumbers` TEXT NOT NULL, `emails` TEXT NOT NULL, `deletedAt` INTEGER NOT NULL, PRIMARY KEY(`rawContactId`))");
        // `id` is an AUTOINCREMENT primary key; the validation below checks it only as an INTEGER,
        // non-null column at primary key position 1.
        SQLite.execSQL(connection,
                "CREATE TABLE IF NOT EXISTS `search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchQuery` TEXT NOT NULL, `searchDate` INTEGER NOT NULL)");
        // Room's own bookkeeping table, which keeps one row with the id 42.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with id 42 when it already exists, so running this
        // method again does not fail on a duplicate key.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa625cfac7c774b4842c159a597c3f28')");
    }

    /**
     * Checks the tables in a fixed order: contacts2, history, blocked_contacts, recycle_bin,
     * search. The first mismatch returns at once, so later tables are not checked and the message
     * names only the first table that differs.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // A LinkedHashMap keyed by column name. The Column arguments are name, SQL type, notNull,
        // primary key position (0 when the column is not in the key), default value and a last
        // flag that is 1 for every column in this method.
        Map contactsColumns = new LinkedHashMap<>();
        // `rawContactId` is the only column in this table at key position 1. A two-column key
        // would put 1 and 2 on its columns.
        contactsColumns.put("rawContactId", new TableInfo.Column("rawContactId", "TEXT", true, 1, null, 1));
        contactsColumns.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        contactsColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        contactsColumns.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, 1));
        contactsColumns.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        contactsColumns.put("middleName", new TableInfo.Column("middleName", "TEXT", true, 0, null, 1));
        contactsColumns.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        contactsColumns.put("suffix", new TableInfo.Column("suffix", "TEXT", true, 0, null, 1));
        contactsColumns.put("tName", new TableInfo.Column("tName", "TEXT", true, 0, null, 1));
        contactsColumns.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        contactsColumns.put("photoUri", new TableInfo.Column("photoUri", "TEXT", true, 0, null, 1));
        contactsColumns.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
        contactsColumns.put("block", new TableInfo.Column("block", "INTEGER", true, 0, null, 1));
        contactsColumns.put("primaryPhoneNumber", new TableInfo.Column("primaryPhoneNumber", "TEXT", true, 0, null, 1));
        contactsColumns.put("workInfo", new TableInfo.Column("workInfo", "TEXT", true, 0, null, 1));
        contactsColumns.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        contactsColumns.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, 1));
        contactsColumns.put("accountType", new TableInfo.Column("accountType", "TEXT", true, 0, null, 1));
        contactsColumns.put("phoneNumbers", new TableInfo.Column("phoneNumbers", "TEXT", true, 0, null, 1));
        contactsColumns.put("emails", new TableInfo.Column("emails", "TEXT", true, 0, null, 1));

        // An empty set means the table is expected to declare no foreign keys at all.
        Set contactsForeignKeys = new LinkedHashSet();
        Set contactsIndices = new LinkedHashSet();
        // Index arguments are name, unique, column list and order list. false marks every index
        // here as non-unique, and each column carries one "ASC" entry.
        contactsIndices.add(new TableInfo.Index("index_contacts2_source", false, kotlin.collections.CollectionsKt.listOf("source"), kotlin.collections.CollectionsKt.listOf("ASC")));
        contactsIndices.add(new TableInfo.Index("index_contacts2_name", false, kotlin.collections.CollectionsKt.listOf("name"), kotlin.collections.CollectionsKt.listOf("ASC")));
        contactsIndices.add(new TableInfo.Index("index_contacts2_tName", false, kotlin.collections.CollectionsKt.listOf("tName"), kotlin.collections.CollectionsKt.listOf("ASC")));
        contactsIndices.add(new TableInfo.Index("index_contacts2_primaryPhoneNumber", false, kotlin.collections.CollectionsKt.listOf("primaryPhoneNumber"), kotlin.collections.CollectionsKt.listOf("ASC")));
        contactsIndices.add(new TableInfo.Index("index_contacts2_block", false, kotlin.collections.CollectionsKt.listOf("block"), kotlin.collections.CollectionsKt.listOf("ASC")));
        contactsIndices.add(new TableInfo.Index("index_contacts2_favourite", false, kotlin.collections.CollectionsKt.listOf("favourite"), kotlin.collections.CollectionsKt.listOf("ASC")));
        // Both lists are ordered, so an index on (`name`, `source`) would not match this one. The
        // order list needs one entry per column, here two.
        contactsIndices.add(new TableInfo.Index("index_contacts2_source_name", false, kotlin.collections.CollectionsKt.listOf(new String[]{"source", "name"}), kotlin.collections.CollectionsKt.listOf(new String[]{"ASC", "ASC"})));

        TableInfo contactsTableInfo = new TableInfo("contacts2", contactsColumns, contactsForeignKeys, contactsIndices);
        // Reads the live table's columns, foreign keys and indices from the connection, so the
        // comparison uses the file as it is, not the SQL in createAllTables.
        TableInfo contactsFromDb = TableInfo.read(connection, "contacts2");
        if (!contactsTableInfo.equals(contactsFromDb)) {
            // The failure message puts the table name and the entity class name before the printed
            // expected and found TableInfo, so both shapes can be compared side by side.
            return new RoomOpenDelegate.ValidationResult(false, "contacts2(com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity).\n Expected:\n" + contactsTableInfo + "\n Found:\n" + contactsFromDb);
        }

        // `contactName`, `rawId` and `contactId` are built with notNull false because their CREATE
        // TABLE column definitions have no NOT NULL. `id` is an INTEGER primary key at position 1.
        Map historyColumns = new LinkedHashMap<>();
        historyColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        historyColumns.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1));
        historyColumns.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, 1));
        historyColumns.put("callType", new TableInfo.Column("callType", "INTEGER", true, 0, null, 1));
        historyColumns.put("callDate", new TableInfo.Column("callDate", "INTEGER", true, 0, null, 1));
        historyColumns.put("callDuration", new TableInfo.Column("callDuration", "TEXT", true, 0, null, 1));
        historyColumns.put("rawId", new TableInfo.Column("rawId", "INTEGER", false, 0, null, 1));
        historyColumns.put("contactId", new TableInfo.Column("contactId", "INTEGER", false, 0, null, 1));
        historyColumns.put("simId", new TableInfo.Column("simId", "INTEGER", true, 0, null, 1));

        Set historyForeignKeys = new LinkedHashSet();
        // Empty because `history` creates no indices; any index added to the live table would make
        // this check fail.
        Set historyIndices = new LinkedHashSet();
        TableInfo historyTableInfo = new TableInfo("history", historyColumns, historyForeignKeys, historyIndices);
        TableInfo historyFromDb = TableInfo.read(connection, "history");
        if (!historyTableInfo.equals(historyFromDb)) {
            return new RoomOpenDelegate.ValidationResult(false, "history(com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity).\n Expected:\n" + historyTableInfo + "\n Found:\n" + historyFromDb);
        }

        // `id` is a TEXT primary key here, unlike the INTEGER `id` of `history`, so a type change
        // on either column must be made in both methods.
        Map blockedColumns = new LinkedHashMap<>();
        blockedColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        blockedColumns.put("rawId", new TableInfo.Column("rawId", "TEXT", false, 0, null, 1));
        blockedColumns.put("contactId", new TableInfo.Column("contactId", "TEXT", false, 0, null, 1));
        blockedColumns.put("contactName", new TableInfo.Column("contactName", "TEXT", true, 0, null, 1));
        blockedColumns.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, 1));
        blockedColumns.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        blockedColumns.put("blockedAt", new TableInfo.Column("blockedAt", "INTEGER", true, 0, null, 1));
        blockedColumns.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
        blockedColumns.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));

        Set blockedForeignKeys = new LinkedHashSet();
        // Filled with the four indices that createAllTables creates on `blocked_contacts`, in the
        // same order.
        Set blockedIndices = new LinkedHashSet();
        blockedIndices.add(new TableInfo.Index("index_blocked_contacts_phoneNumber", false, kotlin.collections.CollectionsKt.listOf("phoneNumber"), kotlin.collections.CollectionsKt.listOf("ASC")));
        blockedIndices.add(new TableInfo.Index("index_blocked_contacts_contactName", false, kotlin.collections.CollectionsKt.listOf("contactName"), kotlin.collections.CollectionsKt.listOf("ASC")));
        blockedIndices.add(new TableInfo.Index("index_blocked_contacts_blockedAt", false, kotlin.collections.CollectionsKt.listOf("blockedAt"), kotlin.collections.CollectionsKt.listOf("ASC")));
        blockedIndices.add(new TableInfo.Index("index_blocked_contacts_source", false, kotlin.collections.CollectionsKt.listOf("source"), kotlin.collections.CollectionsKt.listOf("ASC")));

        TableInfo blockedTableInfo = new TableInfo("blocked_contacts", blockedColumns, blockedForeignKeys, blockedIndices);
        TableInfo blockedFromDb = TableInfo.read(connection, "blocked_contacts");
        if (!blockedTableInfo.equals(blockedFromDb)) {
            return new RoomOpenDelegate.ValidationResult(false, "blocked_contacts(com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.BlockEntity).\n Expected:\n" + blockedTableInfo + "\n Found:\n" + blockedFromDb);
        }

        // These 21 columns are the 20 of `contacts2` minus `tName`, plus a nullable `photoData`
        // BLOB and a non-null `deletedAt` INTEGER.
        Map recycleColumns = new LinkedHashMap<>();
        recycleColumns.put("rawContactId", new TableInfo.Column("rawContactId", "TEXT", true, 1, null, 1));
        recycleColumns.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        recycleColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        recycleColumns.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, 1));
        recycleColumns.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        recycleColumns.put("middleName", new TableInfo.Column("middleName", "TEXT", true, 0, null, 1));
        recycleColumns.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        recycleColumns.put("suffix", new TableInfo.Column("suffix", "TEXT", true, 0, null, 1));
        recycleColumns.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        recycleColumns.put("photoUri", new TableInfo.Column("photoUri", "TEXT", true, 0, null, 1));
        // The only BLOB column in the schema and the only nullable column in `recycle_bin`.
        recycleColumns.put("photoData", new TableInfo.Column("photoData", "BLOB", false, 0, null, 1));
        recycleColumns.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
        recycleColumns.put("block", new TableInfo.Column("block", "INTEGER", true, 0, null, 1));
        recycleColumns.put("primaryPhoneNumber", new TableInfo.Column("primaryPhoneNumber", "TEXT", true, 0, null, 1));
        recycleColumns.put("workInfo", new TableInfo.Column("workInfo", "TEXT", true, 0, null, 1));
        recycleColumns.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        recycleColumns.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, 1));
        recycleColumns.put("accountType", new TableInfo.Column("accountType", "TEXT", true, 0, null, 1));
        recycleColumns.put("phoneNumbers", new TableInfo.Column("phoneNumbers", "TEXT", true, 0, null, 1));
        recycleColumns.put("emails", new TableInfo.Column("emails", "TEXT", true, 0, null, 1));
        recycleColumns.put("deletedAt", new TableInfo.Column("deletedAt", "INTEGER", true, 0, null, 1));

        Set recycleForeignKeys = new LinkedHashSet();
        // Empty, matching the absence of any CREATE INDEX on `recycle_bin`.
        Set recycleIndices = new LinkedHashSet();
        TableInfo recycleTableInfo = new TableInfo("recycle_bin", recycleColumns, recycleForeignKeys, recycleIndices);
        TableInfo recycleFromDb = TableInfo.read(connection, "recycle_bin");
        if (!recycleTableInfo.equals(recycleFromDb)) {
            return new RoomOpenDelegate.ValidationResult(false, "recycle_bin(com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity).\n Expected:\n" + recycleTableInfo + "\n Found:\n" + recycleFromDb);
        }

        // Three columns, with `id` as the INTEGER primary key at position 1.
        Map searchColumns = new LinkedHashMap<>();
        searchColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        searchColumns.put("searchQuery", new TableInfo.Column("searchQuery", "TEXT", true, 0, null, 1));
        searchColumns.put("searchDate", new TableInfo.Column("searchDate", "INTEGER", true, 0, null, 1));

        Set searchForeignKeys = new LinkedHashSet();
        // `search` gets no indices, so this set stays empty.
        Set searchIndices = new LinkedHashSet();
        TableInfo searchTableInfo = new TableInfo("search", searchColumns, searchForeignKeys, searchIndices);
        TableInfo searchFromDb = TableInfo.read(connection, "search");
        if (!searchTableInfo.equals(searchFromDb)) {
            return new RoomOpenDelegate.ValidationResult(false, "search(com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity).\n Expected:\n" + searchTableInfo + "\n Found:\n" + searchFromDb);
        }

        // Reached only when all five tables matched; a true result carries no message, so null is
        // passed.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    /**
     * Runs before migrations run; the work is the single DBUtil call below.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Apart from the null check, the only work here is DBUtil.dropFtsSyncTriggers on the
        // connection.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * Nothing is done here beyond the null check; all table setup happens in createAllTables.
     */
    @Override
    public final void onCreate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    /**
     * As in onCreate, only the null check runs after migrations.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    /**
     * Drops the five tables in the order they are created. IF EXISTS skips tables that are absent,
     * and SQLite removes each table's indices along with it. room_master_table is not dropped
     * here.
     */
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `contacts2`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `history`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `blocked_contacts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recycle_bin`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `search`");
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Assigning the field to a RoomDatabase variable uses ContactDatabase_Impl only through
        // the RoomDatabase type.
        RoomDatabase roomDatabase = this.database;
        // getClass() throws NullPointerException when `database` is null, before the tracker is
        // reached.
        roomDatabase.getClass();
        // The stored `database` is used here as a RoomDatabase, and the connection is passed to
        // its invalidation tracker.
        roomDatabase.getInvalidationTracker().internalInit$room_runtime_release(connection);
    }
}
