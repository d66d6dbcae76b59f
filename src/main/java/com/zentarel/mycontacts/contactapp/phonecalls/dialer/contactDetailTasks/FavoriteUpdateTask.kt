/*
 * Launches a favorite-flag update in the view model's scope and publishes the outcome to
 * mutableUiState: FavoriteUpdated with the returned contact, or ErrorState after any exception.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailViewModel
import kotlinx.coroutines.launch

fun FavoriteUpdateTask(contactDetailViewModel: ContactDetailViewModel, id: Long, isFavorite: Boolean) {
    // The function returns right away, and the work is cancelled along with the view model's
    // scope.
    contactDetailViewModel.viewModelScope.launch {
        try {
            val updatedContact = contactDetailViewModel.useCases.updateContact(id, isFavorite)
            contactDetailViewModel.mutableUiState.value = FavoriteUpdated(updatedContact)
        } catch (e: Exception) {
            Log.e("TAG", "updateFavorite: "+ e.message )
            contactDetailViewModel.mutableUiState.value = ErrorState("Failed to update favorite")
        }
    }
}
