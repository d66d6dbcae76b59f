/*
 * Wraps one activity-side contact deletion: the constructor captures the activity, the deletion
 * result, a progress dialog, a delete action and a dispatcher, and deleteContactsWithActivity
 * hands all five unchanged to the repository.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2

import androidx.appcompat.app.AppCompatActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.QueryDispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.DeleteResult
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.ContactDeleteAction

class DeleteContactsForActivity(
    private val repository: GlobalContactDeleteManager,
    private val activity: AppCompatActivity,
    private val contacts: DeleteResult,
    private val options: ProgressDialog,
    private val themeCoroutine: ContactDeleteAction,
    private val scope: QueryDispatcher
) {
   /**
    * Suspends until the repository call returns, and nothing is cached, so each call repeats the
    * hand-off.
    */
   suspend fun deleteContactsWithActivity() {
        repository.deleteContactsFromActivity(activity, contacts,   options, themeCoroutine, scope)
    }
}
