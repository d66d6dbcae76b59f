/*
 * Deletes a single contact through the system contact manager, then reports the outcome on the
 * main dispatcher. The WRITE_CONTACTS permission is checked on every run. Without it, a toast is
 * shown and the task returns before deleting anything or calling either handler. A returned
 * DeleteResult is passed to deleteContact. Any Exception raised in the try block, including one
 * from handleResult, is sent to handleError instead.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.DeleteResult
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteContactTask(
    private val activity: ContactDetailActivity,
    private val entity: ContactEntity
) : suspend (CoroutineScope) -> Unit {

    // Run as a launch block: the scope is not used.
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        try {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.contact_write_contacts_permission_is_required_to_delete_contacts_string),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            val systemContactManager = activity.globalContactDeleteManager.systemContactManager
            // The list holds only this entity. The trailing callback ignores its three arguments
            // and always returns true.
            val result = systemContactManager.deleteContacts(
                activity,
                listOf(entity),
            ) { _, _, _ -> true }
            withContext(Dispatchers.Main) {
                handleResult(result)
            }
        }
        catch (e: Exception) {
            withContext(Dispatchers.Main) {
                handleError(e)
            }
        }
    }

    // Both handlers run on the main dispatcher.
    suspend fun handleResult(result: DeleteResult) = deleteContact(result, entity, activity)
    suspend fun handleError(exception: Exception) {
        // A null exception message is concatenated as the text "null".
        Toast.makeText(activity, activity.getString(R.string.contact_error_deleting_contact_string) + " " + exception.message, Toast.LENGTH_SHORT).show()
    }
}
