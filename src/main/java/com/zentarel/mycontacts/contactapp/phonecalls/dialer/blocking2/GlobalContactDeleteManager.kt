/*
 * Turns a finished contact deletion into local bookkeeping and user feedback. deleteContactRecords
 * passes the deleted contacts' ids to removeContacts and copies each unique returned entry, with
 * its photo bytes when readable, into a RecycleBinEntity for moveToRecycleBin. It also hands the
 * same ids to saveCallLogs and passes the returned list to saveContacts. The activity and fragment
 * entry points branch on the DeleteResult and call deleteContactRecords unless nothing was
 * deleted. They then wait one second, dismiss the progress dialog, and run the caller's callback
 * or show a toast.
 */
@file:Suppress("UNCHECKED_CAST")

package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.ContactDeleteAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.QueryDispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ValueProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.CallLogSyncViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.ContactSyncController as ContactUseCases
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.RecycleBinManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.DeleteResult
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity
import kotlinx.coroutines.delay

class GlobalContactDeleteManager(
    val contactUseCases: ContactUseCases,
    val recycleBinUseCase: RecycleBinManager,
    val historyUseCases: CallLogSyncViewModel
) {
    val systemContactManager = ContactUtils()

    suspend fun deleteContactRecords(nativeContacts: List<ContactEntity>, context: Context) {
        // The same toLong() conversion is repeated for saveCallLogs below.
        val contactsIds = nativeContacts.map { it.id.toLong() }
        val contacts = contactUseCases.removeContacts(contactsIds)
        // De-duplicate by id
        val uniqueContacts = contacts?.distinctBy { contact -> contact.id }
        // Only the first entry per id reaches the recycle bin: if the returned ids are 5, 5, 7,
        // two RecycleBinEntity rows are built, while saveContacts below still receives all three.
        val recycleBinContacts = uniqueContacts?.map { contact ->
            val photoData = try {
                if (contact.photoUri.isNotEmpty()) {
                    val uri = android.net.Uri.parse(contact.photoUri)
                    context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                } else null
            } catch (e: Exception) {
                android.util.Log.e("GlobalContactDeleteManager", "Failed to read photo data for ${contact.name}", e)
                null
            }

            // deletedAt is taken per entity, so entries in one batch can differ by a few
            // milliseconds.
            RecycleBinEntity(
                rawContactId = contact.rawContactId,
                id = contact.id,
                name = contact.name,
                prefix = contact.prefix,
                firstName = contact.firstName,
                middleName = contact.middleName,
                lastName = contact.lastName,
                suffix = contact.suffix,
                source = contact.source,
                photoUri = contact.photoUri,
                photoData = photoData,
                isFavourite = contact.isFavourite,
                isBlock = contact.isBlock,
                primaryPhoneNumber = contact.primaryPhoneNumber,
                workInfo = contact.workInfo,
                address = contact.address,
                website = contact.website,
                accountType = contact.accountType,
                phoneNumbers = contact.phoneNumbers,
                emails = contact.emails,
                deletedAt = System.currentTimeMillis()
            )
        }
        // Runs even when removeContacts returned null, using the ids of the input list rather than
        // the returned one.
        historyUseCases.saveCallLogs(nativeContacts.map { it.id.toLong() }.toList())
        // A null return skips both the recycle bin and saveContacts.
        if (recycleBinContacts != null) {
            recycleBinUseCase.moveToRecycleBin(recycleBinContacts)
        }
        if (contacts != null) {
            contactUseCases.saveContacts(contacts)
        }
    }

    suspend fun deleteContactsFromActivity(
        activity: AppCompatActivity,
        deleteResult: DeleteResult,
        loadingDialog: ProgressDialog,
        onSuccess: ContactDeleteAction? = null,
        onError: QueryDispatcher? = null
    ) {
        // A result that is neither successful nor empty is treated as a partial deletion, and the
        // deleted part is still recorded.
        if (deleteResult.isSuccessful()) {
            deleteContactRecords(deleteResult.deletedContacts as List<ContactEntity>, activity)

            val successMessage = "${deleteResult.deletedCount} contact(s) deleted successfully"
            // The dialog stays up one more second after the records are written; the coroutine
            // suspends rather than blocking the thread.
            delay(1000)
            loadingDialog.dismiss()

            // Because of the elvis operator, the toast appears only when onSuccess is null or its
            // invoke returns null.
            onSuccess?.invoke()
                ?: Toast.makeText(activity, successMessage, Toast.LENGTH_SHORT).show()
        } else {
            // Nothing was deleted, so deleteContactRecords is skipped and the error goes to
            // onError or a toast.
            if (deleteResult.isEmpty()) {
                val errorMessage = "Failed to delete contacts from system"
                delay(1000)
                loadingDialog.dismiss()

                onError?.invoke(errorMessage)
                    ?: Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
                return
            }

            deleteContactRecords(deleteResult.deletedContacts as List<ContactEntity>, activity)

            // For example, 3 deleted and 2 failed gives "3 contact(s) deleted, 2 failed".
            val resultMessage =
                "${deleteResult.deletedCount} contact(s) deleted, ${deleteResult.failedCount} failed"
            delay(1000)
            loadingDialog.dismiss()
            // Partial results go to onSuccess, not onError.
            onSuccess?.invoke() ?: Toast.makeText(activity, resultMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Mirrors the activity path but gets its context from requireContext(), which throws if the
     * fragment is detached when it is called, including after the suspending calls.
     */
    suspend fun deleteContactsFromFragment(
        fragment: androidx.fragment.app.Fragment,
        deleteResult: DeleteResult,
        loadingDialog: ProgressDialog,
        onSuccess: ValueProvider? = null
    ) {
        if (deleteResult.isSuccessful()) {
            deleteContactRecords(deleteResult.deletedContacts as List<ContactEntity>, fragment.requireContext())

            val successMessage =
                "${deleteResult.deletedCount} contact(s) deleted successfully"

            delay(1000)
            loadingDialog.dismiss()
            onSuccess?.invoke()
                ?: Toast.makeText(fragment.requireContext(), successMessage, Toast.LENGTH_SHORT)
                    .show()
        } else {
            // There is no error callback here, so an empty result always shows the toast.
            if (deleteResult.isEmpty()) {
                val errorMessage = "Failed to delete contacts from system"
                delay(1000)
                loadingDialog.dismiss()
                Toast.makeText(fragment.requireContext(), errorMessage, Toast.LENGTH_SHORT)
                    .show()
                return
            }

            deleteContactRecords(deleteResult.deletedContacts as List<ContactEntity>, fragment.requireContext())

            val resultMessage =
                "${deleteResult.deletedCount} contact(s) deleted, ${deleteResult.failedCount} failed"
            delay(1000)
            loadingDialog.dismiss()
            onSuccess?.invoke()
                ?: Toast.makeText(fragment.requireContext(), resultMessage, Toast.LENGTH_SHORT)
                    .show()
        }
    }
}
