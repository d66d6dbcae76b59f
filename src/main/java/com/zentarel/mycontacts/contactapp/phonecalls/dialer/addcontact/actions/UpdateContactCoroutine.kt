/*
 * Updates an existing contact and keeps the sync store and the call log in step, publishing
 * IdleState, then SuccessState or ErrorState, on the view model's state flow. run() first asks
 * contactSyncRepository.removeContacts for rows tied to the entity's id. If rows come back, each
 * rawContactId gets its own update, and each successful result is saved back. Otherwise the entity
 * is updated once, as given. The final value of updated decides the call-log sync and the
 * published state.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.PhoneNumberFormatter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import kotlinx.coroutines.flow.MutableStateFlow
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddEditViewModel

class UpdateContactCoroutine(
    private val viewModel: AddEditViewModel,
    private val entity: ContactEntity,
    private val position: Int
) {
    /**
     * position is passed unchanged to every updateContact call, whether one row or many are
     * updated.
     */
    suspend fun run() {
        try {
            (viewModel.state as MutableStateFlow<ContactState>).value = IdleState.INSTANCE
            val linkedContacts = viewModel.contactSyncRepository
                .removeContacts(listOf(entity.id.toLong()))
            var updated: ContactEntity? = null
            if (!linkedContacts.isNullOrEmpty()) {
                // Update every raw contact stored for this contact id
                for (detail in linkedContacts) {
                    // Each row gets a copy of the entity under its own rawContactId, with
                    // tName (the keypad digits) recomputed from name.
                    updated = viewModel.contactRepository.updateContact(
                        ContactEntity(
                            rawContactId = detail.rawContactId,
                            id = entity.id,
                            name = entity.name,
                            prefix = entity.prefix,
                            firstName = entity.firstName,
                            middleName = entity.middleName,
                            lastName = entity.lastName,
                            suffix = entity.suffix,
                            tName = PhoneNumberFormatter.toDigits(entity.name),
                            source = entity.source,
                            photoUri = entity.photoUri,
                            isFavourite = entity.isFavourite,
                            isBlock = entity.isBlock,
                            primaryPhoneNumber = entity.primaryPhoneNumber,
                            workInfo = entity.workInfo,
                            address = entity.address,
                            website = entity.website,
                            accountType = entity.accountType,
                            phoneNumbers = entity.phoneNumbers,
                            emails = entity.emails
                        ),
                        position
                    )
                    // updated is overwritten on each pass, so the check below sees only the last
                    // row. For example, with two rows where the first update succeeds and the
                    // second returns null, the first row is saved but the run still reports
                    // ErrorState.
                    if (updated != null) {
                        viewModel.contactSyncRepository.saveContact(updated)
                    }
                }
            } else {
                // When the lookup gives null or an empty list, the entity goes to updateContact
                // unchanged, keeping its own rawContactId and tName.
                updated = viewModel.contactRepository.updateContact(entity, position)
                if (updated != null) {
                    viewModel.contactSyncRepository.saveContact(updated)
                }
            }
            if (updated == null) {
                (viewModel.state as MutableStateFlow<ContactState>).value = ErrorState("Failed to Update Contact")
                return
            }
            // The call-log sync receives the updated row's name and id together with the id of the
            // entity passed in. The two ids are equal unless updateContact returns a different id.
            viewModel.callLogSyncViewModel.syncCallLogsBetween(
                updated.name,
                updated.id.toLong(),
                entity.id.toLong()
            )
            (viewModel.state as MutableStateFlow<ContactState>).value = SuccessState(updated, false)
        } catch (e: Exception) {
            (viewModel.state as MutableStateFlow<ContactState>).value = ErrorState("Failed to Update Contact")
        }
    }
}
