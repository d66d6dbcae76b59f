/*
 * Forwards a fragment-side deletion: execute passes the captured fragment, deletion result,
 * progress dialog and value provider to deleteContactsFromFragment, and GlobalContactDeleteTask
 * creates one after deleting.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2

import androidx.fragment.app.Fragment
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ValueProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.DeleteResult

class DeleteContactsJob(
    private val repository: GlobalContactDeleteManager,
    private val fragment: Fragment,
    private val contacts: DeleteResult,
    private val options: ProgressDialog,
    private val scope: ValueProvider,
) {
  suspend fun execute() {
        repository.deleteContactsFromFragment(fragment, contacts,  options, scope)
    }
}
