/*
 * Suspends while collecting the view model's recycle bin UI state, passing each emitted state to
 * updateUi.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun RecycleBinActivity.observeRecycleBinState() {
    viewModel.recycleBinUiState.collectLatest {
        state->

        updateUi(state)


    }

}
