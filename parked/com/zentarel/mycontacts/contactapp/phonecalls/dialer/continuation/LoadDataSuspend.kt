package com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.OoooOoO.R7N8DF4OVS
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.OoooO00

/**
 * Reads the value stored under the key, or -1 when nothing is stored.
 */
internal class LoadDataSuspend(
    private val database: PreferenceRepository,
    private val provider: R7N8DF4OVS
) {
    suspend fun load(): Any? {
        val rows = database.dataStore.data
        val document = OoooO00.OooO0o0(rows)

        // A null lookup becomes -1L, so callers get a Long instead of null.
        return document?.DxDJysLV5r(provider) ?: -1L
    }


}
