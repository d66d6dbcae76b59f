/*
 * Adds a new contact, then copies it into the sync store and the call log, reporting progress on
 * the view model's state flow. Inside run() the steps happen in order: IdleState, insert into the
 * account, sync insert, call-log insert, then SuccessState with the returned entity. Any failure
 * sets ErrorState.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import kotlinx.coroutines.flow.MutableStateFlow
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.CustomSourceItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddEditViewModel

class SaveContactCoroutine(
    private val viewModel: AddEditViewModel,
    private val entity: ContactEntity,
    private val source: CustomSourceItem?
) {
    suspend fun run() {
        try {
            (viewModel.state as MutableStateFlow<ContactState>).value = IdleState.INSTANCE
            val contactEntity = viewModel.contactRepository.insertContactToAccount(entity, source)
            // A null insert result returns before the sync and call-log writes, so nothing is
            // copied for a failed insert.
            if (contactEntity == null) {
                (viewModel.state as MutableStateFlow<ContactState>).value = ErrorState("Failed to Add Contact")
                return
            }
            viewModel.contactSyncRepository.insertContact(contactEntity)
            // The call-log entry uses the name, id and primary number of the entity that was
            // passed in, not the returned contactEntity. If this step or the sync insert throws,
            // the state becomes ErrorState even though the account insert already happened.
            viewModel.callLogSyncViewModel.insertCallLog(
                entity.name,
                entity.id.toLong(),
                entity.primaryPhoneNumber
            )
            (viewModel.state as MutableStateFlow<ContactState>).value = SuccessState(contactEntity, false)
        } catch (e: Exception) {
            (viewModel.state as MutableStateFlow<ContactState>).value = ErrorState("Failed to Add Contact")
        }
    }
}
