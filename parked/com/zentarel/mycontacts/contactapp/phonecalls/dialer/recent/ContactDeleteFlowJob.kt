/*
 * Deletes one contact from the recent-calls screen. It first checks the WRITE_CONTACTS permission,
 * then calls the activity's system contact manager to delete the contact, and passes the returned
 * result to ContactDeleteJob on the main thread. Any Exception along the way goes to
 * ShowErrorToastContinuation, also on Main. The scope parameter is not used.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.toSingletonList
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.ConstantResultFunction3
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.core.content.ContextCompat

class ContactDeleteFlowJob(

    private val activity: RecentCallHistoryActivity,
    private val entity: ContactEntity

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        try {

            // This check and its toast run in the caller's context, not on Main, unlike the two
            // later steps that switch with withContext.
            if (

                ContextCompat.checkSelfPermission(

                    activity,

                    Manifest.permission.WRITE_CONTACTS
                )

                !=

                PackageManager.PERMISSION_GRANTED

            ) {

                Toast.makeText(

                    activity,

                    activity.getString(
                        R.string.contact_write_contacts_permission_is_required_to_delete_contacts_string
                    ),

                    Toast.LENGTH_SHORT
                ).show()

                // Returning here skips the delete, so no ContactDeleteJob runs and the recycle bin
                // is not touched.
                return
            }

            // The entity is wrapped with toSingletonList because deleteContacts takes a list. The
            // returned DeleteResult is what ContactDeleteJob reads isSuccessful from.
            val manager =

                activity.globalContactDeleteManager.systemContactManager.deleteContacts(

                    activity,

                    entity.toSingletonList(),

                    ConstantResultFunction3()
                )

            // The job instance is passed as the withContext block. Because this call sits inside
            // the try, an exception thrown by ContactDeleteJob on Main also reaches the catch
            // below.
            withContext(

                Dispatchers.Main,

                ContactDeleteJob(
                    manager,
                    activity,
                    entity
                )
            )

        } catch (e: Exception) {

            // Any failure is reported on the main thread
            withContext(

                Dispatchers.Main,

                ShowErrorToastContinuation(
                    activity,
                    e
                )
            )
        }
    }
}
