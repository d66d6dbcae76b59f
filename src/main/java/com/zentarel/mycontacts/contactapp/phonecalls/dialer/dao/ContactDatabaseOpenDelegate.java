package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.local.ContactDatabase_Impl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.OoooO0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.OoooO00;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.OoooO0O;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o000Oo.OooO00o;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o000Oo.OooO0OO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o000Oo.OooO0Oo;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o000Oooo.HISPj7KHQ7;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o00O00o0.R7N8DF4OVS;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the create, validate and drop statements for the five tables `contacts2`, `history`,
 * `blocked_contacts`, `recycle_bin` and `search`. Each table is described twice: as SQL in
 * HISPj7KHQ7 and as expected metadata in OooO00o. A change to one must be made in the other too,
 * or validation reports a mismatch.
 */
public final class ContactDatabaseOpenDelegate extends OoooO0O {

    public final ContactDatabase_Impl database;

    public ContactDatabaseOpenDelegate(ContactDatabase_Impl contactDatabase_Impl) {
        // The first string must stay identical to the identity_hash value written into
        // room_master_table at the end of HISPj7KHQ7. Editing one without the other leaves them
        // disagreeing.
        super(6, "fa625cfac7c774b4842c159a597c3f28", "41f418566cd21bd6c041dd0dbcede1ec");
        this.database = contactDatabase_Impl;
    }

    @Override
    public final void HISPj7KHQ7(HISPj7KHQ7 connection) {
        OooO0o0.OoooO00(connection, "connection");
        // `contacts2` and `recycle_bin` share most columns. `tName` exists only here, while
        // `photoData` and `deletedAt` exist only in `recycle_bin`.
        String str = "CREATE TABLE IF NOT EXISTS `contacts2` (`rawContactId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `prefix` TEXT NOT NULL, `firstName` TEXT NOT NULL, `middleName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `suffix` TEXT NOT NULL, `tName` TEXT NOT NULL, `source` TEXT NOT NULL, `photoUri` TEXT NOT NULL, `favourite` INTEGER NOT NULL, `block` INTEGER NOT NULL, `primaryPhoneNumber` TEXT NOT NULL, `workInfo` TEXT NOT NULL, `address` TEXT NOT NULL, `website` TEXT NOT NULL, `accountType` TEXT NOT NULL, `phoneNumbers` TEXT NOT NULL, `emails` TEXT NOT NULL, PRIMARY KEY(`rawContactId`))";

        // Every CREATE uses IF NOT EXISTS, so running this on a connection that already has the
        // tables or indices does not fail.
        R7N8DF4OVS.Oooo0oo(connection, str);

        R7N8DF4OVS.Oooo0oo(connection,
                "CREATE INDEX IF NOT EXISTS `index_contacts2_source` ON `contacts2` (`source`)");
        R7N8DF4OVS.Oooo0oo(connection,
                "CREATE INDEX IF NOT EXISTS `index_contacts2_name` ON `contacts2` (`name`)");
        R7N8DF4OVS.Oooo0oo(connection,
                "CREATE INDEX IF NOT EXISTS `index_contacts2_tName` ON `contacts2` (`tName`)");
        R7N8DF4OVS.Oooo0oo(connection,
                "CREATE INDEX IF NOT EXISTS `index_contacts2_primaryPhoneNumber` ON `contacts2` (`primaryPhoneNumber`)");
        R7N8DF4OVS.Oooo0oo(connection,
                "CREATE INDEX IF NOT EXISTS `index_contacts2_block` ON `contacts2` (`block`)");
        R7N8DF4OVS.Oooo0oo(connection,
                "CREATE INDEX IF NOT EXISTS `index_contacts2_favourite` ON `contacts2` (`favourite`)");
        // Composite index on (`source`, `name`). OooO00o expects it as one index with both columns
        // in this order.
        R7N8DF4OVS.Oooo0oo(connection,
                "CREATE INDEX IF NOT EXISTS `index_contacts2_source_name` ON `contacts2` (`source`, `name`)");
        // `history` declares no indices, and OooO00o expects none for it.
        R7N8DF4OVS.Oooo0oo(connection,
                "CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER NOT NULL, `phoneNumber` TEXT NOT NULL, `contactName` TEXT, `callType` INTEGER NOT NULL, `callDate` INTEGER NOT NULL, `callDuration` TEXT NOT NULL, `rawId` INTEGER, `contactId` INTEGER, `simId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        R7N8DF4OVS.Oooo0oo(connection,
                "CREATE TABLE IF NOT EXISTS `blocked_contacts` (`id` TEXT NOT NULL, `rawId` TEXT, `contactId` TEXT, `contactName` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `source` TEXT NOT NULL, `blockedAt` INTEGER NOT NULL, `reason` TEXT, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        R7N8DF4OVS.Oooo0oo(connection,
                "CREATE INDEX IF NOT EXISTS `index_blocked_contacts_phoneNumber` ON `blocked_contacts` (`phoneNumber`)");
        R7N8DF4OVS.Oooo0oo(connection,
                "CREATE INDEX IF NOT EXISTS `index_blocked_contacts_contactName` ON `blocked_contacts` (`contactName`)");
        R7N8DF4OVS.Oooo0oo(connection,
                "CREATE INDEX IF NOT EXISTS `index_blocked_contacts_blockedAt` ON `blocked_contacts` (`blockedAt`)");
        R7N8DF4OVS.Oooo0oo(connection,
                "CREATE INDEX IF NOT EXISTS `index_blocked_contacts_source` ON `blocked_contacts` (`source`)");
        // `recycle_bin` and `search` also declare no indices, and their expected index sets in
        // OooO00o are empty.
        R7N8DF4OVS.Oooo0oo(connection,
                "CREATE TABLE IF NOT EXISTS `recycle_bin` (`rawContactId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `prefix` TEXT NOT NULL, `firstName` TEXT NOT NULL, `middleName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `suffix` TEXT NOT NULL, `source` TEXT NOT NULL, `photoUri` TEXT NOT NULL, `photoData` BLOB, `favourite` INTEGER NOT NULL, `block` INTEGER NOT NULL, `primaryPhoneNumber` TEXT NOT NULL, `workInfo` TEXT NOT NULL, `address` TEXT NOT NULL, `website` TEXT NOT NULL, `accountType` TEXT NOT NULL, `phoneNumbers` TEXT NOT NULL, `emails` TEXT NOT NULL, `deletedAt` INTEGER NOT NULL, PRIMARY KEY(`rawContactId`))");
        // AUTOINCREMENT applies to `search` alone; the other tables take their keys from the
        // inserted row.
        R7N8DF4OVS.Oooo0oo(connection,
                "CREATE TABLE IF NOT EXISTS `search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchQuery` TEXT NOT NULL, `searchDate` INTEGER NOT NULL)");
        R7N8DF4OVS.Oooo0oo(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps room_master_table at one row. A rerun overwrites
        // the stored hash instead of adding a second row.
        R7N8DF4OVS.Oooo0oo(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa625cfac7c774b4842c159a597c3f28')");
    }

    @Override
    public final OoooO0 OooO00o(HISPj7KHQ7 connection) throws Exception {
        OooO0o0.OoooO00(connection, "connection");
        Map contactsColumns = new LinkedHashMap<>();
        // The first argument is 1 only for the column declared PRIMARY KEY in the DDL. The boolean
        // is true exactly for NOT NULL columns and false for nullable ones.
        contactsColumns.put("rawContactId", new OooO00o(1, "rawContactId", "TEXT", null, true, 1));
        contactsColumns.put("id", new OooO00o(0, "id", "TEXT", null, true, 1));
        contactsColumns.put("name", new OooO00o(0, "name", "TEXT", null, true, 1));
        contactsColumns.put("prefix", new OooO00o(0, "prefix", "TEXT", null, true, 1));
        contactsColumns.put("firstName", new OooO00o(0, "firstName", "TEXT", null, true, 1));
        contactsColumns.put("middleName", new OooO00o(0, "middleName", "TEXT", null, true, 1));
        contactsColumns.put("lastName", new OooO00o(0, "lastName", "TEXT", null, true, 1));
        contactsColumns.put("suffix", new OooO00o(0, "suffix", "TEXT", null, true, 1));
        contactsColumns.put("tName", new OooO00o(0, "tName", "TEXT", null, true, 1));
        contactsColumns.put("source", new OooO00o(0, "source", "TEXT", null, true, 1));
        contactsColumns.put("photoUri", new OooO00o(0, "photoUri", "TEXT", null, true, 1));
        contactsColumns.put("favourite", new OooO00o(0, "favourite", "INTEGER", null, true, 1));
        contactsColumns.put("block", new OooO00o(0, "block", "INTEGER", null, true, 1));
        contactsColumns.put("primaryPhoneNumber", new OooO00o(0, "primaryPhoneNumber", "TEXT", null, true, 1));
        contactsColumns.put("workInfo", new OooO00o(0, "workInfo", "TEXT", null, true, 1));
        contactsColumns.put("address", new OooO00o(0, "address", "TEXT", null, true, 1));
        contactsColumns.put("website", new OooO00o(0, "website", "TEXT", null, true, 1));
        contactsColumns.put("accountType", new OooO00o(0, "accountType", "TEXT", null, true, 1));
        contactsColumns.put("phoneNumbers", new OooO00o(0, "phoneNumbers", "TEXT", null, true, 1));
        contactsColumns.put("emails", new OooO00o(0, "emails", "TEXT", null, true, 1));

        // Empty because no table in the DDL declares a foreign key. Adding one there means adding
        // the matching entry here.
        Set contactsForeignKeys = new LinkedHashSet();
        Set contactsIndices = new LinkedHashSet();
        // Index name and column must equal the CREATE INDEX statements. The false argument matches
        // that none of them is declared UNIQUE.
        contactsIndices.add(new OooO0OO("index_contacts2_source", false, com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("source"), com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("ASC")));
        contactsIndices.add(new OooO0OO("index_contacts2_name", false, com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("name"), com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("ASC")));
        contactsIndices.add(new OooO0OO("index_contacts2_tName", false, com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("tName"), com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("ASC")));
        contactsIndices.add(new OooO0OO("index_contacts2_primaryPhoneNumber", false, com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("primaryPhoneNumber"), com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("ASC")));
        contactsIndices.add(new OooO0OO("index_contacts2_block", false, com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("block"), com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("ASC")));
        contactsIndices.add(new OooO0OO("index_contacts2_favourite", false, com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("favourite"), com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("ASC")));
        // The column list and the order list run in parallel, with one "ASC" per column. Both
        // arrays must keep the same length and order as (`source`, `name`) in the DDL.
        contactsIndices.add(new OooO0OO("index_contacts2_source_name", false, com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoOO.OooO0o0.OooOo(new String[]{"source", "name"}), com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoOO.OooO0o0.OooOo(new String[]{"ASC", "ASC"})));

        OooO0Oo contactsTableInfo = new OooO0Oo("contacts2", contactsColumns, contactsForeignKeys, contactsIndices);
        OooO0Oo contactsFromDb = com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.Wja3o2vx62.OooOOo0(connection, "contacts2");
        // On mismatch the message names the table and its entity class, then prints the expected
        // and the found metadata side by side.
        if (!contactsTableInfo.equals(contactsFromDb)) {
            return new OoooO0(false, "contacts2(com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity).\n Expected:\n" + contactsTableInfo + "\n Found:\n" + contactsFromDb);
        }

        Map historyColumns = new LinkedHashMap<>();
        historyColumns.put("id", new OooO00o(1, "id", "INTEGER", null, true, 1));
        historyColumns.put("phoneNumber", new OooO00o(0, "phoneNumber", "TEXT", null, true, 1));
        // `contactName`, `rawId` and `contactId` are the nullable columns of `history`, hence
        // false.
        historyColumns.put("contactName", new OooO00o(0, "contactName", "TEXT", null, false, 1));
        historyColumns.put("callType", new OooO00o(0, "callType", "INTEGER", null, true, 1));
        historyColumns.put("callDate", new OooO00o(0, "callDate", "INTEGER", null, true, 1));
        historyColumns.put("callDuration", new OooO00o(0, "callDuration", "TEXT", null, true, 1));
        historyColumns.put("rawId", new OooO00o(0, "rawId", "INTEGER", null, false, 1));
        historyColumns.put("contactId", new OooO00o(0, "contactId", "INTEGER", null, false, 1));
        historyColumns.put("simId", new OooO00o(0, "simId", "INTEGER", null, true, 1));

        Set historyForeignKeys = new LinkedHashSet();
        Set historyIndices = new LinkedHashSet();
        OooO0Oo historyTableInfo = new OooO0Oo("history", historyColumns, historyForeignKeys, historyIndices);
        OooO0Oo historyFromDb = com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.Wja3o2vx62.OooOOo0(connection, "history");
        if (!historyTableInfo.equals(historyFromDb)) {
            return new OoooO0(false, "history(com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity).\n Expected:\n" + historyTableInfo + "\n Found:\n" + historyFromDb);
        }

        Map blockedColumns = new LinkedHashMap<>();
        blockedColumns.put("id", new OooO00o(1, "id", "TEXT", null, true, 1));
        // `rawId`, `contactId` and `reason` are the nullable columns of `blocked_contacts`.
        blockedColumns.put("rawId", new OooO00o(0, "rawId", "TEXT", null, false, 1));
        blockedColumns.put("contactId", new OooO00o(0, "contactId", "TEXT", null, false, 1));
        blockedColumns.put("contactName", new OooO00o(0, "contactName", "TEXT", null, true, 1));
        blockedColumns.put("phoneNumber", new OooO00o(0, "phoneNumber", "TEXT", null, true, 1));
        blockedColumns.put("source", new OooO00o(0, "source", "TEXT", null, true, 1));
        blockedColumns.put("blockedAt", new OooO00o(0, "blockedAt", "INTEGER", null, true, 1));
        blockedColumns.put("reason", new OooO00o(0, "reason", "TEXT", null, false, 1));
        blockedColumns.put("isActive", new OooO00o(0, "isActive", "INTEGER", null, true, 1));

        Set blockedForeignKeys = new LinkedHashSet();
        Set blockedIndices = new LinkedHashSet();
        blockedIndices.add(new OooO0OO("index_blocked_contacts_phoneNumber", false, com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("phoneNumber"), com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("ASC")));
        blockedIndices.add(new OooO0OO("index_blocked_contacts_contactName", false, com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("contactName"), com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("ASC")));
        blockedIndices.add(new OooO0OO("index_blocked_contacts_blockedAt", false, com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("blockedAt"), com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("ASC")));
        blockedIndices.add(new OooO0OO("index_blocked_contacts_source", false, com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("source"), com.zentarel.mycontacts.contactapp.phonecalls.dialer.HISPj7KHQ7.Wja3o2vx62.OooOOOo("ASC")));

        OooO0Oo blockedTableInfo = new OooO0Oo("blocked_contacts", blockedColumns, blockedForeignKeys, blockedIndices);
        OooO0Oo blockedFromDb = com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.Wja3o2vx62.OooOOo0(connection, "blocked_contacts");
        if (!blockedTableInfo.equals(blockedFromDb)) {
            return new OoooO0(false, "blocked_contacts(com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.BlockEntity).\n Expected:\n" + blockedTableInfo + "\n Found:\n" + blockedFromDb);
        }

        Map recycleColumns = new LinkedHashMap<>();
        recycleColumns.put("rawContactId", new OooO00o(1, "rawContactId", "TEXT", null, true, 1));
        recycleColumns.put("id", new OooO00o(0, "id", "TEXT", null, true, 1));
        recycleColumns.put("name", new OooO00o(0, "name", "TEXT", null, true, 1));
        recycleColumns.put("prefix", new OooO00o(0, "prefix", "TEXT", null, true, 1));
        recycleColumns.put("firstName", new OooO00o(0, "firstName", "TEXT", null, true, 1));
        recycleColumns.put("middleName", new OooO00o(0, "middleName", "TEXT", null, true, 1));
        recycleColumns.put("lastName", new OooO00o(0, "lastName", "TEXT", null, true, 1));
        recycleColumns.put("suffix", new OooO00o(0, "suffix", "TEXT", null, true, 1));
        recycleColumns.put("source", new OooO00o(0, "source", "TEXT", null, true, 1));
        recycleColumns.put("photoUri", new OooO00o(0, "photoUri", "TEXT", null, true, 1));
        // `photoData` is the only BLOB column and the only nullable one in `recycle_bin`.
        recycleColumns.put("photoData", new OooO00o(0, "photoData", "BLOB", null, false, 1));
        recycleColumns.put("favourite", new OooO00o(0, "favourite", "INTEGER", null, true, 1));
        recycleColumns.put("block", new OooO00o(0, "block", "INTEGER", null, true, 1));
        recycleColumns.put("primaryPhoneNumber", new OooO00o(0, "primaryPhoneNumber", "TEXT", null, true, 1));
        recycleColumns.put("workInfo", new OooO00o(0, "workInfo", "TEXT", null, true, 1));
        recycleColumns.put("address", new OooO00o(0, "address", "TEXT", null, true, 1));
        recycleColumns.put("website", new OooO00o(0, "website", "TEXT", null, true, 1));
        recycleColumns.put("accountType", new OooO00o(0, "accountType", "TEXT", null, true, 1));
        recycleColumns.put("phoneNumbers", new OooO00o(0, "phoneNumbers", "TEXT", null, true, 1));
        recycleColumns.put("emails", new OooO00o(0, "emails", "TEXT", null, true, 1));
        recycleColumns.put("deletedAt", new OooO00o(0, "deletedAt", "INTEGER", null, true, 1));

        Set recycleForeignKeys = new LinkedHashSet();
        Set recycleIndices = new LinkedHashSet();
        OooO0Oo recycleTableInfo = new OooO0Oo("recycle_bin", recycleColumns, recycleForeignKeys, recycleIndices);
        OooO0Oo recycleFromDb = com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.Wja3o2vx62.OooOOo0(connection, "recycle_bin");
        if (!recycleTableInfo.equals(recycleFromDb)) {
            return new OoooO0(false, "recycle_bin(com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity).\n Expected:\n" + recycleTableInfo + "\n Found:\n" + recycleFromDb);
        }

        Map searchColumns = new LinkedHashMap<>();
        // Primary key flag 1 matches `id INTEGER PRIMARY KEY AUTOINCREMENT` in the DDL.
        searchColumns.put("id", new OooO00o(1, "id", "INTEGER", null, true, 1));
        searchColumns.put("searchQuery", new OooO00o(0, "searchQuery", "TEXT", null, true, 1));
        searchColumns.put("searchDate", new OooO00o(0, "searchDate", "INTEGER", null, true, 1));

        Set searchForeignKeys = new LinkedHashSet();
        Set searchIndices = new LinkedHashSet();
        OooO0Oo searchTableInfo = new OooO0Oo("search", searchColumns, searchForeignKeys, searchIndices);
        OooO0Oo searchFromDb = com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.Wja3o2vx62.OooOOo0(connection, "search");
        if (!searchTableInfo.equals(searchFromDb)) {
            return new OoooO0(false, "search(com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity).\n Expected:\n" + searchTableInfo + "\n Found:\n" + searchFromDb);
        }

        // Reached only when all five tables matched.
        return new OoooO0(true, null);
    }

    @Override
    public final void OyIbF7L6XB(HISPj7KHQ7 connection) throws Exception {
        OooO0o0.OoooO00(connection, "connection");
        // Apart from the OooO0o0.OoooO00 call, the only work here is OooO0o0.OoooOOo on the
        // connection.
        OooO0o0.OoooOOo(connection);
    }

    @Override
    public final void R7N8DF4OVS(HISPj7KHQ7 connection) {
        OooO0o0.OoooO00(connection, "connection");
    }

    @Override
    public final void SJowARcXwM(HISPj7KHQ7 connection) {
        OooO0o0.OoooO00(connection, "connection");
    }

    @Override
    public final void Wja3o2vx62(HISPj7KHQ7 connection) {
        OooO0o0.OoooO00(connection, "connection");
        R7N8DF4OVS.Oooo0oo(connection, "DROP TABLE IF EXISTS `contacts2`");
        R7N8DF4OVS.Oooo0oo(connection, "DROP TABLE IF EXISTS `history`");
        R7N8DF4OVS.Oooo0oo(connection, "DROP TABLE IF EXISTS `blocked_contacts`");
        R7N8DF4OVS.Oooo0oo(connection, "DROP TABLE IF EXISTS `recycle_bin`");
        R7N8DF4OVS.Oooo0oo(connection, "DROP TABLE IF EXISTS `search`");
    }

    @Override
    public final void cWbN6pumKk(HISPj7KHQ7 connection) {
        OooO0o0.OoooO00(connection, "connection");
        OoooO00 roomDatabase = this.database;
        // getClass() throws NullPointerException when `database` is null, before OooO0Oo is
        // reached.
        roomDatabase.getClass();
        // The stored `database` is used here as an OoooO00, and the connection is passed to
        // whatever its OooO0Oo() returns.
        roomDatabase.OooO0Oo().OooO0OO(connection);
    }
}
