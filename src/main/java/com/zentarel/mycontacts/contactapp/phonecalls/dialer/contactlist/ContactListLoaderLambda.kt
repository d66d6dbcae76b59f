package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

suspend fun loadContactList(owner: ContactSectionAdapter) {
    try {
        // Grouping needs the complete contact list, so it runs only after loading finishes.
        val contacts = ContactSectionAdapter.getAllContacts(owner)
        val list = ContactSectionAdapter.groupContacts(owner, contacts)
        // Loading and grouping run on the caller's context. Only LegacyContactLoader runs on the
        // holder's dispatcher.
        withContext(Dispatchers.Main) {
            LegacyContactLoader(
                contacts = list,
                owner = owner
            )
                .run()
        }

    } catch (e: Exception) {
        // Cancellation is passed on; any other failure is swallowed here, as adapterScope has no
        // handler and a rethrow would crash the app.
        val isBenign =
            e is CancellationException
        if (isBenign) throw e
    }
}
