@file:Suppress("UNCHECKED_CAST")

package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity
import kotlinx.coroutines.flow.Flow

/**
 * Repository for recycle bin entries and the auto-delete setting.
 */
class RecycleBinRepository(
    private val helper: com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.RecycleBinRepository,
    private val preferenceClass: PhoneCallPrefs
) {

    /** Flow of recycle bin entries */
    val recycleBinFlow: Flow<List<RecycleBinEntity>>
        get() = helper.observeRecycleBin() as Flow<List<RecycleBinEntity>>

    suspend fun restoreRecycleItem(){
        helper?.restoreFromBin()
    }
    /** Reads the entries with the given ids, for the caller to restore. */
    suspend fun restoreRecycleItems(contacts: List<Long>): List<RecycleBinEntity> {
        return helper.getByIds(contacts) as List<RecycleBinEntity>
    }

    suspend fun deleteRecycleItems(contacts: List<RecycleBinEntity>) {
        helper.purgeContacts(contacts)
    }

    suspend fun deleteRecycleItemById(contactId: Long) {
        helper?.removeFromBin(contactId)
    }

    /** Passes each entry to the helper one by one */
    suspend fun purgeRecycleBin(contacts: List<RecycleBinEntity>) {
        // One helper call per entry in list order; an empty list makes no call.
        contacts.forEach {
            helper?.insertIntoBin(it)
        }
    }

    /** Get current auto-delete setting */
    fun isAutoDeleteEnabled(): Boolean {
        // Reads false until a value is stored; the key must match the one written below.
        return preferenceClass.getBoolean("recycle_bin_auto_delete_enabled", false)
    }

    /** Update auto-delete setting */
    fun setAutoDeleteEnabled(enabled: Boolean) {
        preferenceClass.putBoolean("recycle_bin_auto_delete_enabled", enabled)
    }



}
