/*
 * Deletes a list of contacts in a coroutine and hands the outcome to the main thread. The block is
 * launched from Java, so it implements the suspend function type and has a second constructor
 * whose continuation argument is ignored; invoke just calls run. run asks the manager's system
 * contact manager to delete the IDs, then on the main dispatcher passes the DeleteResult to
 * DeleteContactsForActivity. Any exception, including a failed cast of the result, is logged and
 * routed on the main dispatcher to DeleteErrorCallbackCoroutine instead.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2.ContactDeleteAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.QueryDispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.DeleteResult
class DeleteContactsCoroutine(
    private val manager: GlobalContactDeleteManager,
    private val activity: AppCompatActivity,
    private val contactIds: ArrayList<Any>,
    private val contactInfo: ProgressDialog,
    private val dispatcher: ContactDeleteAction,
    private val logger: QueryDispatcher
) : suspend (CoroutineScope) -> Unit {
    /** The Java launch site (ContactDeleteAction) passes the block's continuation slot, null. */
    constructor(
        manager: GlobalContactDeleteManager, activity: AppCompatActivity, contactIds: ArrayList<Any>,
        contactInfo: ProgressDialog, dispatcher: ContactDeleteAction, logger: QueryDispatcher, completion: Continuation<*>?
    ) : this(manager, activity, contactIds, contactInfo, dispatcher, logger)

    /** Launched as a coroutine block: runs the deletion. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val deleteResultCallback =
                DispatchCallback(1, activity, contactInfo)

            // The result comes back untyped; if it is not a DeleteResult, the cast throws and the
            // catch block below takes the error path.
            val result = manager.systemContactManager.deleteContacts(
                activity, contactIds, deleteResultCallback
            ) as DeleteResult
            // The follow-up receives the activity and the progress dialog, so it is built and run
            // only after switching to the main dispatcher.
            withContext(Dispatchers.Main) {
                val successCallback = DeleteContactsForActivity(
                    repository = manager,
                    activity = activity,
                    contacts = result,
                    options = contactInfo,
                    themeCoroutine = dispatcher,
                    scope =logger
                )
                successCallback.deleteContactsWithActivity()
            }

        } catch (e: Exception) {
            Log.e(
                "GlobalContactDeleteManager",
                "Error during deletion: ${e.message}",
                e
            )
            withContext(Dispatchers.Main, DeleteErrorCallbackCoroutine(contactInfo, e, logger,activity, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
