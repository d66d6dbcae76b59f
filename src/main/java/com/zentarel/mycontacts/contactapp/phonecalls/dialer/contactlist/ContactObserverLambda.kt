/*
 * Rebuilds the adapter's sections from its current contacts on the caller's dispatcher and stores
 * them with setSections. It then runs a ContactsUpdateContinuation for the adapter and collector
 * on the main dispatcher.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun observeContacts(viewModel: ContactListAdapter, collector: ContactTabAction) {
    with(viewModel) {
        val list = ContactListAdapter.buildSections(this, currentContacts)
        setSections(list)
        withContext(Dispatchers.Main,
            ContactsUpdateContinuation(
                viewModel,
                collector, null
            ) as suspend CoroutineScope.() -> Any?)
    }
}
