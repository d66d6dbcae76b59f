/*
 * Loads one contact by id inside the view model's scope, moving mutableUiState from LoadingState
 * to either SuccessState or ErrorState.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks

import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailViewModel
import kotlinx.coroutines.launch

fun LoadContactTask(contactDetailViewModel: ContactDetailViewModel, id: Long) {
    contactDetailViewModel.viewModelScope.launch {
        try {
            // Loading is set before the suspend call so collectors see it while the lookup runs.
            contactDetailViewModel.mutableUiState.value = LoadingState.INSTANCE
            val contact = contactDetailViewModel.useCases.loadContactsSince(id)
            if (contact != null) {
                contactDetailViewModel.mutableUiState.value = SuccessState(contact)
            } else {
                // A null result and a thrown exception both give this same message, so observers
                // cannot tell them apart.
                contactDetailViewModel.mutableUiState.value = ErrorState("Failed to load contact")
            }
        } catch (e: Exception) {
            contactDetailViewModel.mutableUiState.value = ErrorState("Failed to load contact")
        }
    }
}
