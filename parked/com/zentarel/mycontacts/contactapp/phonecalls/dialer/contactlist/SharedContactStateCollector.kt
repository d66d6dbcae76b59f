/*
 * Collects the view model's contact flow into a SharedContactStateFlowCollector built from the
 * enabled flag, suspending while collection runs.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SharedContactViewModel

class SharedContactStateCollector(
    private val viewModel: SharedContactViewModel,
    private val enabled: Boolean
) {

    suspend fun observeState() {
        SharedContactViewModel.observeContacts(viewModel).collect(SharedContactStateFlowCollector(enabled))
    }
}
