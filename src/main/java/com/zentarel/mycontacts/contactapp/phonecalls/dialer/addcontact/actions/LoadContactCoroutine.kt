/*
 * Loads one contact by id into the view model's state flow. The flow moves from IdleState to
 * SuccessState or ErrorState, and each write casts viewModel.state to MutableStateFlow, so that
 * flow must be mutable.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import kotlinx.coroutines.flow.MutableStateFlow
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddEditViewModel

class LoadContactCoroutine(
    private val viewModel: AddEditViewModel,
    private val contactId: Long
) {
    suspend fun run() {
        try {
            (viewModel.state as MutableStateFlow<ContactState>).value = IdleState.INSTANCE
            // The lookup result is cast to a nullable ContactEntity. A null result and any
            // exception, including a failed cast, both end in the same ErrorState message.
            val entity = viewModel.contactSyncRepository.loadContactsSince(contactId) as ContactEntity?
            if (entity != null) {
                (viewModel.state as MutableStateFlow<ContactState>).value = SuccessState(entity, true)
            } else {
                (viewModel.state as MutableStateFlow<ContactState>).value = ErrorState("Failed to load contact")
            }
        } catch (e: Exception) {
            (viewModel.state as MutableStateFlow<ContactState>).value = ErrorState("Failed to load contact")
        }
    }
}
