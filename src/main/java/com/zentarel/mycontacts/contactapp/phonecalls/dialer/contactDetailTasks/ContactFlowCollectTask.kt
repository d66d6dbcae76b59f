/*
 * Collects the detail view model's uiState and reacts only to ErrorState, by toasting its message;
 * loading, success and favorite updates do nothing here.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks

import android.widget.Toast
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity

suspend fun ContactFlowCollectTask(contactDetailActivity: ContactDetailActivity) {
    // collect does not return until the flow completes, so any code after this call waits on it.
    contactDetailActivity.contactDetailViewModel.uiState.collect { uiState ->
        when (uiState) {
            is LoadingState -> {
            }
            is SuccessState -> {
            }
            is FavoriteUpdated -> {
            }
            is ErrorState -> {

                Toast.makeText(contactDetailActivity, "Error: ${uiState.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
