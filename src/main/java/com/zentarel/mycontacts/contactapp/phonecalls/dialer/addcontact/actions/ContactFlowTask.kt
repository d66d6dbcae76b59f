/*
 * Collects the activity view model's contact flow with a FlowStateCollector built from the
 * activity and the value 1.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.FlowStateCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity

class ContactFlowTask(
    private val activity: AddContactActivity
) {
    suspend fun run() {
        val flow = activity.getViewModel().getContactFlow()
        // Suspends here for as long as the flow keeps emitting.
        flow.collect(FlowStateCollector(activity, 1))
        throw NoWhenBranchMatchedException()
    }
}
