/*
 * Declares the Room database's abstract surface: five DAO getters whose concrete objects come from
 * ContactDatabase_Impl, plus one hand-written migration object. The getters' return types are what
 * the implementation casts its lazily built objects to, so each type must match what the provider
 * at the same position builds.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.local

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.ContactDaoMarker
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.DaoMarker
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.DataMarker
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.HistorySimIdMigration
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.RecycleBinDao
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.SearchDao

abstract class ContactDatabase : RoomDatabase() {

    /**
     * Each getter returns the object cached by its Lazy field in ContactDatabase_Impl, so repeated
     * calls return the same instance.
     */
    abstract fun getContactDao(): DaoMarker
    abstract fun getHistoryDao(): DataMarker
    abstract fun getBlockDao(): ContactDaoMarker
    abstract fun getRecycleBinDao(): RecycleBinDao
    abstract fun getSearchDao(): SearchDao

    companion object {
        /**
         * A Room Migration takes effect only when passed to the builder and the stored version
         * equals its start version.
         */
        val MIGRATION_5_6: Migration = HistorySimIdMigration(5, 6)
    }
}
