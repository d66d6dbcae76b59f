/*
 * Supplies the concrete Room database: five DAOs are built on demand by DaoProvider, picked by an
 * index from 0 to 4, and cached. Opening and schema handling go to ContactDatabaseOpenDelegate.
 * The same five table names are given to both the invalidation tracker and clearAllTables, so
 * adding a table means updating both lists. No auto-migrations or type converters are declared, so
 * schema changes rely on manual migrations such as MIGRATION_5_6.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.ContactDaoMarker
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.DaoMarker
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.DaoProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.ContactDatabaseOpenDelegate
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.DataMarker
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.RecycleBinDao
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.SearchDao
import kotlin.reflect.KClass

public class ContactDatabase_Impl : ContactDatabase() {
    // Each provider builds the DAO selected by its index on first access
    private val _contactDao: Lazy<Any> = lazy(DaoProvider(this, 0))

    /**
     * Kotlin's default lazy mode synchronizes, so concurrent first calls still build one instance
     * per DAO.
     */
    private val _historyDao: Lazy<Any> = lazy(DaoProvider(this, 1))

    private val _blockDao: Lazy<Any> = lazy(DaoProvider(this, 2))

    private val _recycleBinDao: Lazy<Any> = lazy(DaoProvider(this, 3))

    /**
     * Indices must line up with the getter casts below. For example, swapping 3 and 4 would make
     * getRecycleBinDao throw a ClassCastException on first use.
     */
    private val _searchDao: Lazy<Any> = lazy(DaoProvider(this, 4))

    public override fun createOpenDelegate(): RoomOpenDelegate {
        return ContactDatabaseOpenDelegate(this)
    }

    /**
     * The two empty maps declare no shadow tables and no views. Observers are notified only for
     * writes to the five listed tables.
     */
    public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        mutableMapOf(),
        mutableMapOf(),
        "contacts2", "history", "blocked_contacts", "recycle_bin", "search"
    )

    public override fun clearAllTables() {
        // Passing false tells Room the tables have no foreign keys, so no foreign-key handling is
        // done while each table is emptied.
        super.performClear(false, "contacts2", "history", "blocked_contacts", "recycle_bin", "search")
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // An empty set means no AutoMigrationSpec is needed, matching the empty list returned by
        // createAutoMigrations.
        return mutableSetOf()
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        // Every DAO maps to an empty list, meaning none of them requires a type converter class.
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap[DaoMarker::class] = emptyList()
        _typeConvertersMap[DataMarker::class] = emptyList()
        _typeConvertersMap[ContactDaoMarker::class] = emptyList()
        _typeConvertersMap[RecycleBinDao::class] = emptyList()
        _typeConvertersMap[SearchDao::class] = emptyList()
        return _typeConvertersMap
    }

    /**
     * The unchecked cast is where a wrong provider index would surface.
     */
    public override fun getContactDao(): DaoMarker = _contactDao.value as DaoMarker

    public override fun getHistoryDao(): DataMarker = _historyDao.value as DataMarker

    public override fun getBlockDao(): ContactDaoMarker = _blockDao.value as ContactDaoMarker

    public override fun getRecycleBinDao(): RecycleBinDao = _recycleBinDao.value as RecycleBinDao

    public override fun getSearchDao(): SearchDao = _searchDao.value as SearchDao
}
