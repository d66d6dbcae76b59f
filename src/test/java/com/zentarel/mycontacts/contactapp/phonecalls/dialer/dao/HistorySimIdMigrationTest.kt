/*
 * Builds a version 5 contacts_db file by hand with raw SQLite, then opens it through Room with
 * MIGRATION_5_6 and destructive fallback to check that the migration keeps the stored rows. The
 * statements in v5Schema create the tables, one history row and one contacts2 row are inserted,
 * and user_version is set to 5. Room then finds version 5 against its version 6 entities and runs
 * the registered migration. If no migration path applied, the destructive fallback would recreate
 * empty tables and the row assertions would fail. The rows are read back through the generated DAO
 * implementations, and the final version is checked.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.local.ContactDatabase
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A version 5 database file (the version 6 schema without history.simId) opened through Room as
 * the app's provider opens it: HistorySimIdMigration runs and the stored rows stay.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@Suppress("UNCHECKED_CAST")
class HistorySimIdMigrationTest {
    /**
     * Statements run in list order, and each CREATE INDEX follows the table it names, because an
     * index needs its table to exist.
     */
    private val v5Schema = listOf(
            "CREATE TABLE IF NOT EXISTS `contacts2` (`rawContactId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `prefix` TEXT NOT NULL, `firstName` TEXT NOT NULL, `middleName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `suffix` TEXT NOT NULL, `tName` TEXT NOT NULL, `source` TEXT NOT NULL, `photoUri` TEXT NOT NULL, `favourite` INTEGER NOT NULL, `block` INTEGER NOT NULL, `primaryPhoneNumber` TEXT NOT NULL, `workInfo` TEXT NOT NULL, `address` TEXT NOT NULL, `website` TEXT NOT NULL, `accountType` TEXT NOT NULL, `phoneNumbers` TEXT NOT NULL, `emails` TEXT NOT NULL, PRIMARY KEY(`rawContactId`))",
            "CREATE INDEX IF NOT EXISTS `index_contacts2_source` ON `contacts2` (`source`)",
            "CREATE INDEX IF NOT EXISTS `index_contacts2_name` ON `contacts2` (`name`)",
            "CREATE INDEX IF NOT EXISTS `index_contacts2_tName` ON `contacts2` (`tName`)",
            "CREATE INDEX IF NOT EXISTS `index_contacts2_primaryPhoneNumber` ON `contacts2` (`primaryPhoneNumber`)",
            "CREATE INDEX IF NOT EXISTS `index_contacts2_block` ON `contacts2` (`block`)",
            "CREATE INDEX IF NOT EXISTS `index_contacts2_favourite` ON `contacts2` (`favourite`)",
            "CREATE INDEX IF NOT EXISTS `index_contacts2_source_name` ON `contacts2` (`source`, `name`)",
            "CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER NOT NULL, `phoneNumber` TEXT NOT NULL, `contactName` TEXT, `callType` INTEGER NOT NULL, `callDate` INTEGER NOT NULL, `callDuration` TEXT NOT NULL, `rawId` INTEGER, `contactId` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `blocked_contacts` (`id` TEXT NOT NULL, `rawId` TEXT, `contactId` TEXT, `contactName` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `source` TEXT NOT NULL, `blockedAt` INTEGER NOT NULL, `reason` TEXT, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE INDEX IF NOT EXISTS `index_blocked_contacts_phoneNumber` ON `blocked_contacts` (`phoneNumber`)",
            "CREATE INDEX IF NOT EXISTS `index_blocked_contacts_contactName` ON `blocked_contacts` (`contactName`)",
            "CREATE INDEX IF NOT EXISTS `index_blocked_contacts_blockedAt` ON `blocked_contacts` (`blockedAt`)",
            "CREATE INDEX IF NOT EXISTS `index_blocked_contacts_source` ON `blocked_contacts` (`source`)",
            "CREATE TABLE IF NOT EXISTS `recycle_bin` (`rawContactId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `prefix` TEXT NOT NULL, `firstName` TEXT NOT NULL, `middleName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `suffix` TEXT NOT NULL, `source` TEXT NOT NULL, `photoUri` TEXT NOT NULL, `photoData` BLOB, `favourite` INTEGER NOT NULL, `block` INTEGER NOT NULL, `primaryPhoneNumber` TEXT NOT NULL, `workInfo` TEXT NOT NULL, `address` TEXT NOT NULL, `website` TEXT NOT NULL, `accountType` TEXT NOT NULL, `phoneNumbers` TEXT NOT NULL, `emails` TEXT NOT NULL, `deletedAt` INTEGER NOT NULL, PRIMARY KEY(`rawContactId`))",
            "CREATE TABLE IF NOT EXISTS `search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchQuery` TEXT NOT NULL, `searchDate` INTEGER NOT NULL)"
    )

    @Test
    fun migration5To6KeepsRows() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Uses the same name the Room builder below is given, so Room opens this very file.
        val file = context.getDatabasePath("contacts_db")
        // openOrCreateDatabase cannot create the file if its parent directory is missing, so the
        // directory is created first.
        file.parentFile!!.mkdirs()
        // use closes the raw connection before Room opens the file, so the two never hold it at
        // once.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v5 ->
            v5Schema.forEach(v5::execSQL)
            // Values follow the column order of the history table in v5Schema. rawId 11 and
            // contactId 7 match the contacts2 row's rawContactId and id.
            v5.execSQL(
                "INSERT INTO history (id, phoneNumber, contactName, callType, callDate, callDuration, rawId, contactId) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>(3L, "+15551234", "Ann Lee", 1, 1_700_000_000_000L, "42", 11L, 7L)
            )
            // contacts2 is inserted positionally, so the twenty values must follow the CREATE
            // column order exactly; phoneNumbers is stored as the text [].
            v5.execSQL(
                "INSERT INTO contacts2 VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>("11", "7", "Ann Lee", "", "Ann", "", "Lee", "", "266", "Phone", "", 0, 0, "+15551234", "", "", "", "Phone", "[]", "")
            )
            // Setting user_version to 5 is what makes Room treat the file as needing the 5 to 6
            // migration. It is set after the rows are in.
            v5.version = 5
        }

        // Built the same way as in the table round-trip test: same name, same migration and same
        // fallback.
        val db = Room.databaseBuilder(context, ContactDatabase::class.java, "contacts_db")
            .addMigrations(ContactDatabase.MIGRATION_5_6)
            .fallbackToDestructiveMigration()
            .build()
        try {
            val history = db.getHistoryDao() as HistoryDaoImpl
            // The migrated row keeps every old value and gains -1 as its ninth constructor value.
            assertEquals(
                listOf(HistoryEntity(3L, "+15551234", "Ann Lee", 1, 1_700_000_000_000L, "42", 11L, 7L, -1)),
                history.loadAllHistory() as List<HistoryEntity>
            )
            val contacts = (db.getContactDao() as ContactDaoImpl).fetchAllContactsSuspend() as List<ContactEntity>
            assertEquals(listOf("Ann Lee"), contacts.map { it.name })
            // After migrating, Room has stamped version 6 on the file.
            assertEquals(6, db.openHelper.readableDatabase.version)
        } finally {
            db.close()
        }
    }
}
