/*
 * Resolves a contact URI to a raw contact id, maps it to a visible contact id when a mapping
 * exists, and loads that contact on the IO dispatcher. The id is written into the caller's IntRef,
 * so the caller can read it after run returns, and -1 there is treated as no id.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions

import android.net.Uri
import kotlin.jvm.internal.Ref.IntRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.LoadContactCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity

class ContactLookupTask(
    private val uri: Uri,
    private val activity: AddContactActivity,
    private val result: IntRef,
) {
    suspend fun run() {
        // URIs whose path contains "lookup" are resolved through the lookup key, and all others
        // through queryNameRawContactId.
        val contactId = if (uri.path?.let { it.contains("lookup", false) } == true) {
            activity.getContactsHelper()
            val lookUpKey = ContactRepository.getLookupKey(uri)
            if (lookUpKey != null) {
                result.element = activity.getContactsHelper().getRawContactIdByLookup(lookUpKey)
            }
            // This result replaces the key-based id unless it is -1, through the check below.
            activity.getContactsHelper().getRawContactIdFromLookupUri(uri)
        } else {
            activity.getContactsHelper().queryNameRawContactId(uri)
        }
        if (contactId != -1) {
            result.element = contactId
        }

        val visibleId =
            if (result.element != -1) activity.getContactsHelper().getContactIdByRawId(result.element.toLong()) else -1
        // Both 0 and -1 mean there is no mapping. For example, if result.element is 42 and the
        // mapping returns 0, contact 42 is loaded.
        val contactIdToCheck = if (visibleId != 0 && visibleId != -1) visibleId else result.element
        // Called before the load starts, once the id is final.
        activity.onContactIdResolved()
        withContext(Dispatchers.IO, LoadContactCoroutine(activity, contactIdToCheck.toLong(), null) as suspend CoroutineScope.() -> Any?)
    }
}
