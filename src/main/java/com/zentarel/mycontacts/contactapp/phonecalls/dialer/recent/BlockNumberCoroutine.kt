/*
 * Toggles the block state of a raw phone number and reports the outcome. isBlocked selects one of
 * the two blockUseCases calls, and its Boolean result picks one of four toast messages. The
 * activity header is refreshed afterwards whether the call succeeded or not.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import android.widget.Toast
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity

/**
 * Same flow as blockToggleCoroutine, but for a bare number. The block path stores "Unknown" as the name
 * because no name is available.
 */
internal suspend fun blockNumberCoroutine(
    isBlocked: Boolean,
    activity: RecentCallHistoryActivity,
    phoneNumber: String
) {
    // True means the number is currently blocked, so this branch is the unblock path and its
    // result feeds the unblock messages.
    val success = if (isBlocked) {
        activity.blockUseCases.searchByName(phoneNumber)
    } else {
        activity.blockUseCases.findByName(phoneNumber, "Unknown")
    }

    val message = if (isBlocked) {
        if (success) {
            activity.getString(R.string.contact_unblock_successfully)
        } else {
            activity.getString(R.string.contact_unblock_failed)
        }
    } else {
        if (success) {
            activity.getString(R.string.contact_block_successfully_string)
        } else {
            activity.getString(R.string.contact_block_fail)
        }
    }

    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    activity.updateHeader()
}
