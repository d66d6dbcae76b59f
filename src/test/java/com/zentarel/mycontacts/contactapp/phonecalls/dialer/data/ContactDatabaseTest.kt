/*
 * Round-trips one entity per table through its DAO on a Room ContactDatabase named contacts_db,
 * built with MIGRATION_5_6 and destructive fallback. open() runs before each test and close() runs
 * after it, so each test works on its own built instance. Each test writes one entity, reads it
 * back through the matching generated DAO implementation, and compares the two with equals. That
 * comparison only passes if every stored field, list fields included, reads back equal to what was
 * written.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.PhoneNumberInfo
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.BlockedContactDaoImpl
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.ContactDaoImpl
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.HistoryDaoImpl
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.RecycleBinDaoImpl
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.SearchDaoImpl
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.local.ContactDatabase
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.BlockEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each table written and read back through its DAO, on the database built as the app's provider
 * builds it (SwitchingProvider case 3: "contacts_db", MIGRATION_5_6, destructive fallback).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@Suppress("UNCHECKED_CAST")
class ContactDatabaseTest {
    /**
     * Set in open() before every test; touching it before then would throw an
     * UninitializedPropertyAccessException.
     */
    private lateinit var db: ContactDatabase

    @Before
    fun open() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        db = Room.databaseBuilder(context, ContactDatabase::class.java, "contacts_db")
            .addMigrations(ContactDatabase.MIGRATION_5_6)
            .fallbackToDestructiveMigration()
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun contactWrittenAndReadBack() = runBlocking {
        val contacts = db.getContactDao() as ContactDaoImpl
        // Room can store a list field only through a type converter, so the equality check after
        // reading also covers that conversion.
        val numbers = listOf(PhoneNumberInfo("+15551234", 2, null, "+15551234", "Mobile", true))
        val contact = ContactEntity("11", "7", "Ann Lee", "", "Ann", "", "Lee", "", "266", "Phone", "",
            true, false, "+15551234", "", "", "", "Phone", numbers, listOf("ann@example.com"))
        contacts.insertAllContacts(listOf(contact))
        val read = contacts.fetchAllContactsSuspend() as List<ContactEntity>
        assertEquals(listOf(contact), read)
    }

    @Test
    fun historyRowWrittenAndReadBack() = runBlocking {
        val history = db.getHistoryDao() as HistoryDaoImpl
        // The last value, 1, is set explicitly here, unlike the -1 that migrated rows receive.
        val row = HistoryEntity(1L, "+15551234", "Ann Lee", 2, 1_700_000_000_000L, "65", 11L, 7L, 1)
        history.insertHistoryEntity(row)
        val read = history.loadAllHistory() as List<HistoryEntity>
        assertEquals(listOf(row), read)
    }

    @Test
    fun blockWrittenAndReadBack() = runBlocking {
        val blocks = db.getBlockDao() as BlockedContactDaoImpl
        // The null arguments check that nullable fields read back as null rather than as a
        // default.
        val block = BlockEntity(1_700_000_000_000L, "b1", null, "7", "Ann Lee", "+15551234", "App", true, null)
        blocks.blockContact(block)
        val read = blocks.loadBlockedNumbers() as List<BlockEntity>
        assertEquals(listOf(block), read)
    }

    @Test
    fun recycleBinEntryWrittenAndReadBack() = runBlocking {
        val bin = db.getRecycleBinDao() as RecycleBinDaoImpl
        val entry = RecycleBinEntity("11", "7", "Ann Lee", "", "Ann", "", "Lee", "", "Phone", "", byteArrayOf(1, 2),
            false, false, "+15551234", "", "", "", "Phone",
            listOf(PhoneNumberInfo("+15551234", 2, null, null, "Mobile", true)), emptyList(), 1_700_000_000_000L)
        bin.insert(entry)
        // getByIds is given 7L, which matches the entry's second value "7", not its first value
        // "11".
        val read = bin.getByIds(listOf(7L)) as List<RecycleBinEntity>
        assertEquals(listOf(entry), read)
    }

    @Test
    fun recentSearchWrittenAndReadBack() = runBlocking {
        val search = db.getSearchDao() as SearchDaoImpl
        // The id is set to 1 explicitly, so the row read back equals the one written.
        val entry = SearchEntity(1L, 1_700_000_000_000L, "ann")
        search.insert(entry)
        @Suppress("UNCHECKED_CAST")
        val read = (search.observeAll() as Flow<List<SearchEntity>>).first()
        assertEquals(listOf(entry), read)
    }
}
