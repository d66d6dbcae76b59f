/*
 * Tries to block one number and reports the outcome through the view model's UI state rather than
 * a return value. Each use-case call runs on Dispatchers.IO, while the state writes run in the
 * caller's context. It first checks for an existing block, then asks useCases.findByName to block,
 * and re-checks the block status when that call reports failure.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlockNumberAction(
    private val viewModel: BlockViewModel,
    private val number: String,
    private val rawNumber: String
) {

    suspend fun execute() {

        try {

            val alreadyBlocked = withContext(Dispatchers.IO) {
                viewModel.useCases.isNumberBlocked(number)
            }

            // An existing block ends the flow before any block attempt is made.
            if (alreadyBlocked) {
                viewModel.mutableUiState.value = AlreadyBlocked(number, rawNumber)
                return
            }

            val blockResult = withContext(Dispatchers.IO) {
                viewModel.useCases.findByName(number, rawNumber)
            }

            // A result that is not a Boolean throws here and ends in the generic error state
            // below.
            if (blockResult as Boolean) {

                viewModel.mutableUiState.value = BlockedSuccessfully(number, rawNumber)

                return

            }

            // The number may have been blocked even when the call reported failure
            val finalCheck = withContext(Dispatchers.IO) {
                viewModel.useCases.isNumberBlocked(number)
            }

            if (finalCheck) {

                viewModel.mutableUiState.value = BlockedSuccessfully(number, rawNumber)

            } else {

                viewModel.mutableUiState.value = Error("Failed to block number. Please try again.")

            }

        } catch (e: Exception) {

            // Cancellation is not reported as an error
            if (e !is CancellationException) {

                viewModel.mutableUiState.value = Error("Error blocking number. Please try again.")

            }

        }

    }

}
