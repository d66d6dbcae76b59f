/*
 * Refreshes the receiver's block repository, data before cache, and logs any exception instead of
 * letting it escape sync.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange

import android.util.Log
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers.BlockChangeReceiver

class BlockChangeSync(private val receiver: BlockChangeReceiver) {
    
    suspend fun sync() {
        try {
            // A null blockRepository skips both refreshes.
            receiver.blockRepository?.refreshData()
            receiver.blockRepository?.refreshCache()
        } catch (e: Exception) {
            Log.e("BlockChangeReceiver", "Error syncing after block change", e)
        }
    }
}
