/*
 * Finishes a contact delete on the main thread using the DeleteResult from ContactDeleteFlowJob.
 * On failure it shows a toast and stops. On success it moves the contact to the recycle bin, shows
 * a confirmation and then calls AdsUtils.showOpenAd.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import android.widget.Toast
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.DeleteResult
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity
import kotlinx.coroutines.CoroutineScope

class ContactDeleteJob(

    private val manager: DeleteResult,
    private val activity: RecentCallHistoryActivity,
    private val contact: ContactEntity

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // A failed result ends the job here, so the recycle-bin move and the ad call happen only
        // after a successful delete.
        if (!manager.isSuccessful) {

            Toast.makeText(
                activity,
                activity.getString(R.string.contact_failed_to_delete_contact_string),
                Toast.LENGTH_SHORT
            ).show()

            return
        }

        // This goes through the activity's static helper with the same contact passed to the
        // delete.
        RecentCallHistoryActivity.moveToRecycleBin(activity, contact)

        Toast.makeText(
            activity,
            activity.getString(R.string.contact_move_to_recycle_bin_string),
            Toast.LENGTH_SHORT
        ).show()

        StartupFlags.DEFAULT_STEP

        AdsUtils.showOpenAd(activity)
    }
}
