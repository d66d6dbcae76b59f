/*
 * Turns a contact URI into a contact id and hands it to the detail view model as a
 * SingleContactAction. Lookup URIs are resolved through their lookup key and through the lookup
 * URI itself. Other URIs are resolved by a name query for a raw contact id. The raw id found is
 * stored in the shared resultHolder, mapped to a contact id, and then delivered on the main
 * dispatcher.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks

import android.net.Uri
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity
import kotlin.jvm.internal.Ref
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ContactRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactUriResolver(
    private val uri: Uri,
    private val activity: ContactDetailActivity,
    private val resultHolder: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {

    // Run as a launch block: the scope is not used.
    override suspend fun invoke(scope: CoroutineScope) = resolve()

    suspend fun resolve() {
        var rawId = -1

        val path = uri.path

        // The match is case-sensitive because ignoreCase is false.
        if (path != null && path.contains("lookup", false)) {
            val lookupKey = ContactRepository.getLookupKey(uri)
            if (lookupKey != null) {
                resultHolder.element = activity.addEditContactManager.getRawContactIdByLookup(lookupKey)
            }
            // When this returns something other than -1, it replaces the id stored from the lookup
            // key.
            rawId = activity.addEditContactManager.getRawContactIdFromLookupUri(uri)
        } else {
            val nameRawId = activity.addEditContactManager.queryNameRawContactId(uri)

            if (nameRawId != -1) {
                resultHolder.element = nameRawId
            }
        }

        if (rawId != -1) {
            resultHolder.element = rawId
        }

        val contactId =
            if (resultHolder.element != -1) {
                activity.addEditContactManager.getContactIdByRawId(resultHolder.element.toLong())
            } else -1

        // Fall back to the raw contact id when no contact id was found
        val finalContactId = if (contactId == 0 || contactId == -1) {
            // For example, contactId 0 with the holder at 42 yields 42. If the holder is still -1,
            // the result is -1.
            resultHolder.element.toLong()
        } else {
            contactId.toLong()
        }

        withContext(Dispatchers.Main) {
            onContactIdResolved(finalContactId)
        }
    }

    // Runs on the main dispatcher with the resolved id.
    suspend fun onContactIdResolved(contactId: Long) = activity.contactDetailViewModel.handleIntent(SingleContactAction(contactId))
}
