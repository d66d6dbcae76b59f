/*
 * Suspends until the repository's searchContacts flow completes, forwarding each emission to a
 * FlowStateCollector bound to the view model.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad

import kotlinx.coroutines.CoroutineScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.FlowStateCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.keypad.KeypadViewModel

internal class KeypadFlowCollector(
    private val viewModel: KeypadViewModel
) : suspend (CoroutineScope) -> Unit {
    // Runs as the launch block of KeypadViewModel.onEvent.
    override suspend fun invoke(p1: CoroutineScope) = collect()

    suspend fun collect() {
        // Both search arguments are passed as null, and the collector is built with the view model
        // and 12.
        viewModel.getContactRepository().searchContacts(null, null).collect(FlowStateCollector(viewModel, 12))
    }
}
