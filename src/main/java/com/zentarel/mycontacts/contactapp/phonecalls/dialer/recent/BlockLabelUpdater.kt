/*
 * Sets a popup menu item's label to unblock or block, based on whether the call-log entry's number
 * is currently blocked.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import android.widget.TextView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlockLabelUpdater(
    private val dialog: CallLogPopupMenu,
    private val component: PopupConfig,
    private val view: TextView
) {
    suspend fun run() {
        val isBlocked = BlockedContactsUtil.isNumberBlocked(
            dialog.context,
            component.historyEntity.contact.number
        )
        // The blocked check runs on the caller's dispatcher. Only the text change moves to Main,
        // because views must be changed on the UI thread.
        withContext(Dispatchers.Main) {
            view.text = dialog.context.getString(
                if (isBlocked) R.string.contact_menu_unblock_string else R.string.contact_block_string
            )
        }
    }
}
