/*
 * Collects the view model's contact flow into a SharedContactFlowCollector built from the enabled
 * flag, suspending while collection runs.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SharedContactViewModel

class SharedContactCollector2(
    private val viewModel: SharedContactViewModel,
    private val enabled: Boolean
) {

    suspend fun observeSharedState() {
        SharedContactViewModel.observeContacts(viewModel).collect(SharedContactFlowCollector(enabled))
    }
}
