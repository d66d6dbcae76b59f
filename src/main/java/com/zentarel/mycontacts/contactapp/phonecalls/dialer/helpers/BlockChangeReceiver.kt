/*
 * Responds to a broadcast by starting a block-change sync on the IO dispatcher, so onReceive
 * returns without waiting for the sync to finish.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers

import android.content.Context
import android.content.Intent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.BlockChangeSync
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.InjectingReceiver
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactsFacade
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlockChangeReceiver: InjectingReceiver() {
    companion object {
        private const val TAG: String = "BlockChangeReceiver"
    }

    @JvmField
    @Inject
    var blockRepository: ContactsFacade? = null

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The new scope is not bound to the receiver, so the sync keeps running after onReceive
        // returns.
        CoroutineScope(Dispatchers.IO).launch { BlockChangeSync(this@BlockChangeReceiver).sync() }
    }
}
