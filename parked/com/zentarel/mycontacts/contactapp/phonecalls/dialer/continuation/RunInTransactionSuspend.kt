/*
 * Builds an UpdatePreferenceBlock from provider and rowId, wraps it in SJowARcXwM and passes it to
 * HISPj7KHQ7 on the repository's dataStore.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.OoooOoO.R7N8DF4OVS
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.OoooOoO.SJowARcXwM

/**
 * Edits the stored preferences with the key and value and returns the result.
 */
internal class RunInTransactionSuspend(
    private val database: PreferenceRepository,
    private val provider: R7N8DF4OVS,
    private val rowId: Long?
) {

    /**
     * The result comes straight from HISPj7KHQ7, returned unchanged; a null rowId is passed
     * through as is.
     */
    suspend fun execute(): Any? {
        return database
            .dataStore
            .HISPj7KHQ7(
                SJowARcXwM(
                    UpdatePreferenceBlock(
                        provider,
                        rowId,
                        null
                    ),
                    null
                )
            )
    }

}
