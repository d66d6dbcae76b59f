/*
 * Runs one merge of a contact group and reports each stage through the view model's _uiState:
 * first an action state, then either a success state or an error state. Every error state carries
 * a MergeGroupInvoker for the same group.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.MergeError
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.MergeSuccess as MergeResultSuccess
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListViewModel
import kotlinx.coroutines.CancellationException

suspend fun mergeContactCoroutine(
    model: MergeDetailListViewModel,
    mergeRequest: ContactGroup
) {
    try {
        model._uiState.value = ContactGroupAction(mergeRequest)

        // The group's first contact is the one kept, and an empty group leaves this null.
        val contactToKeep = mergeRequest.contacts.firstOrNull()?.id

        if (contactToKeep == null) {
            model._uiState.value = ErrorState(
                message = model.context.getString(R.string.contact_no_contact_to_keep_found_string),
                invoker = MergeGroupInvoker(model, mergeRequest, 1)
            )
            return
        }


        val actions = model.mergeContactHelper.mergeGroup(
            group = mergeRequest,
            contactToKeep = contactToKeep
        )
        // MergeResultSuccess is the helper's result type, and it maps to this package's
        // MergeSuccess state.
        when (actions) {
            is MergeResultSuccess -> {
                model._uiState.value = MergeSuccess(
                    mergedContactId = actions.mergedContactId,
                    deletedContactIds = actions.deletedContactIds
                )
            }

            is MergeError -> {
                model._uiState.value = ErrorState(
                    message = actions.message,
                    invoker = MergeGroupInvoker(model, mergeRequest, 0)
                )
            }
        }

    } catch (e: CancellationException) {
        // Rethrown so the coroutine still cancels and no error state is posted.
        throw e
    } catch (e: Exception) {
        // Falls back to a stock message when the exception has none.
        model._uiState.value = ErrorState(
            message = e.message
                ?: model.context.getString(R.string.contact_unknown_error_occurred_string),
            invoker = MergeGroupInvoker(model, mergeRequest, 2)
        )
    }
}
