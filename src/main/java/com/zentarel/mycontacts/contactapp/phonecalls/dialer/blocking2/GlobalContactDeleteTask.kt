/*
 * Deletes a list of contacts for a fragment and routes the outcome to the UI: systemContactManager
 * performs the deletion, its result goes to a DeleteContactsJob, and any exception is logged and
 * then shown through ShowDeleteErrorCoroutine.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2

import android.util.Log
import androidx.fragment.app.Fragment
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ValueProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.DeleteResult
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GlobalContactDeleteTask(
    private val repository: GlobalContactDeleteManager,
    private val fragment: Fragment,
    private val contacts: ArrayList<ContactEntity>,
    private val options: ProgressDialog,
    private val scope: ValueProvider
) {
    /**
     * No dispatcher is set for the deletion itself, so it runs on the caller's context.
     */
    suspend fun execute() {
        try {
            val contactUtils = repository.systemContactManager
            // requireContext throws when the fragment is detached, and the cast throws when the
            // result is not a DeleteResult; both reach the catch.
            val result = contactUtils.deleteContacts(
                fragment.requireContext(),
                contacts,
                DispatchCallback(0,fragment,options)
            ) as DeleteResult

            // Results and errors are handed to the UI on the main thread
            withContext(Dispatchers.Main) { DeleteContactsJob(repository, fragment, result, options, scope).execute() }
        } catch (e: Exception) {
            // The catch also covers failures raised inside the main-thread DeleteContactsJob.
            Log.e("GlobalContactDeleteManager", "Error during deletion: ${e.message}", e)
            withContext(Dispatchers.Main, ShowDeleteErrorCoroutine(options , e,  fragment, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
