/*
 * Does the same block toggle as the bare-number variant, but driven by a contact entity whose
 * primary number and name are passed to blockUseCases. The Boolean result chooses a success or
 * failure toast for the block or unblock path, and updateHeader runs after the toast in every
 * case.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import android.widget.Toast
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity

internal suspend fun blockToggleCoroutine(
    isBlocked: Boolean,
    activity: RecentCallHistoryActivity,
    entity: ContactEntity?
) {
    val success = if (isBlocked) {
        activity.blockUseCases.searchByName(entity?.primaryPhoneNumber ?: "")
    } else {
        // A null entity or name falls back to an empty string here, not to "Unknown" as in the
        // bare-number path.
        activity.blockUseCases.findByName(
            entity?.primaryPhoneNumber ?: "",
            entity?.name ?: ""
        )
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
