/*
 * Reports the outcome of a contact delete on the detail screen. On success it passes the entity to
 * the recycle-bin step, shows a confirmation toast, flags the deletion in the activity result when
 * the screen was opened from search, and shows an open ad. On failure it only shows an error
 * toast.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.DeleteResult
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity

internal suspend fun deleteContact(
    repository: DeleteResult,
    entity: ContactEntity,
    activity: ContactDetailActivity
) {
    if (repository.isSuccessful()) {
        ContactDetailActivity.Companion.moveToRecycleBin(activity,entity)

        Toast.makeText(
            activity,
            activity.getString(R.string.contact_move_to_recycle_bin_string),
            Toast.LENGTH_SHORT
        ).show()
        // The result intent is set only on the search path, so other callers get whatever result
        // the activity already held.
        if (ContactDetailActivity.Companion.isFromSearch(activity)) {
            val intent = Intent()
            intent.putExtra("IS_DELETED", true)
            activity.setResult(Activity.RESULT_OK, intent)
        }
        AdsUtils.showOpenAd(activity)
    } else {
        Toast.makeText(
            activity,
            activity.getString(R.string.contact_failed_to_delete_contact_string),
            Toast.LENGTH_SHORT
        ).show()
    }
}
