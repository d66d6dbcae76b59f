/*
 * Unblocks a number in up to three steps: check whether it is blocked, try the removal, then
 * re-check if the removal reports false. Each lookup runs on Dispatchers.IO, while the result is
 * written back into the view model's mutableUiState as UnblockedSuccessfully or Error.
 * Cancellation ends without a new state.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal suspend fun unblockNumberCoroutine(viewModel: BlockViewModel, number: String) {
    try {
        val isBlocked = withContext(Dispatchers.IO) {
            checkBlockedCoroutine(viewModel, number)
        }

        // A number that is not blocked counts as already unblocked, so no removal is attempted.
        if (!isBlocked) {
            viewModel.mutableUiState.value = UnblockedSuccessfully(number)
            return
        }

        val removeSuccess = withContext(Dispatchers.IO) {
            removeBlockCoroutine(viewModel, number)
        }

        if (removeSuccess) {
            viewModel.mutableUiState.value = UnblockedSuccessfully(number)
        } else {
            // Check again whether the number is still blocked
            val stillBlocked = withContext(Dispatchers.IO) {
                isNumberBlockedCoroutine(viewModel, number)
            }

            // A false removal result is still reported as success when the number no longer shows
            // as blocked.
            if (!stillBlocked) {
                viewModel.mutableUiState.value = UnblockedSuccessfully(number)
            } else {
                viewModel.mutableUiState.value =
                    Error("Failed to unblock number. Please try again.")
            }
        }
    } catch (e: Exception) {
        // Cancellation of the calling coroutine leaves the UI state unchanged instead of showing
        // an error.
        if (e !is CancellationException) {
            viewModel.mutableUiState.value =
                Error("Error unblocking number. Please try again.")
        }
    }
}
