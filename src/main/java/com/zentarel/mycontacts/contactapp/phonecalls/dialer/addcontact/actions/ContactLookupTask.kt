package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions

import android.net.Uri
import kotlin.jvm.internal.Ref.IntRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.builders.CoroutineLauncher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.text.StringUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contextstack.DispatcherHolder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity

class ContactLookupTask(
    private val uri: Uri,
    private val activity: AddContactActivity,
    private val result: IntRef,
) {
    suspend fun run() {
        // Lookup URIs resolve through the lookup key. Other URIs are queried for a raw contact id
        // by name.
        val contactId = if (uri.path?.let { StringUtils.contains(it, "lookup", false) } == true) {
            activity.getContactsHelper()
            val lookUpKey = ContactRepository.getLookupKey(uri)
            if (lookUpKey != null) {
                result.contactId = activity.getContactsHelper().getContactIdFromLookupKey(lookUpKey)
            }
            // A raw id found here replaces the id from the lookup key, unless it is -1.
            activity.getContactsHelper().getRawContactIdFromLookupUri(uri)
        } else {
            activity.getContactsHelper().queryNameRawContactId(uri)
        }
        if (contactId != -1) {
            result.contactId = contactId
        }

        val visibleId =
            if (result.contactId != -1) activity.getContactsHelper().getContactIdByRawId(result.contactId.toLong()) else -1
        // Both 0 and -1 mean there is no mapping. For example, if result.contactId is 42 and the
        // mapping returns 0, contact 42 is loaded.
        val contactIdToCheck = if (visibleId != 0 && visibleId != -1) visibleId else result.contactId
        activity.onContactIdResolved()
        CoroutineLauncher.withContext(DispatcherHolder.IoDispatcher, LoadContactCoroutine(activity, contactIdToCheck.toLong()))
    }
}
