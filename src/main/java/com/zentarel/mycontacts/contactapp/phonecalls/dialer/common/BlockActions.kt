package com.zentarel.mycontacts.contactapp.phonecalls.dialer.common

import android.provider.ContactsContract
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.blockNumberCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The block and unblock actions of the call history screen's options dialog. isBlock is the state
 * before the action, as the dialog text shows it: true unblocks, false blocks. Each action shows
 * a toast with the outcome and refreshes the screen's header.
 */
object BlockActions {

    /**
     * A saved contact, found by its contacts-provider id: its super-primary number (else its first
     * one) is blocked under the contact's display name, or unblocked. A contact without a number
     * only gets the failure toast.
     */
    suspend fun blockOrUnBlockId(activity: RecentCallHistoryActivity, contactId: String, isBlock: Boolean) {
        val found = withContext(Dispatchers.IO) { findNumberAndName(activity, contactId) }
        if (found == null) {
            val failed = if (isBlock) R.string.contact_unblock_failed else R.string.contact_block_fail
            Toast.makeText(activity, activity.getString(failed), Toast.LENGTH_SHORT).show()
            return
        }
        val (number, name) = found
        val success = if (isBlock) {
            activity.blockUseCases.searchByName(number)
        } else {
            activity.blockUseCases.findByName(number, name)
        } == true

        val message = if (isBlock) {
            if (success) R.string.contact_unblock_successfully else R.string.contact_unblock_failed
        } else {
            if (success) R.string.contact_block_successfully_string else R.string.contact_block_fail
        }
        Toast.makeText(activity, activity.getString(message), Toast.LENGTH_SHORT).show()
        activity.updateHeader()
    }

    /** A bare number, blocked under "Unknown" or unblocked, on the screen's lifecycle scope. */
    fun blockOrUnBlockNumber(activity: RecentCallHistoryActivity, number: String, isBlock: Boolean) {
        activity.lifecycleScope.launch { blockNumberCoroutine(isBlock, activity, number) }
    }

    private fun findNumberAndName(activity: RecentCallHistoryActivity, contactId: String): Pair<String, String>? {
        activity.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME),
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
            arrayOf(contactId),
            ContactsContract.CommonDataKinds.Phone.IS_SUPER_PRIMARY + " DESC"
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val number = cursor.getString(0) ?: return null
                return Pair(number, cursor.getString(1) ?: "")
            }
        }
        return null
    }
}
