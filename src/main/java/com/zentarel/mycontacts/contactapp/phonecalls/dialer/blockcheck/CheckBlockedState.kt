package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block screen's background check, launched by its load actions: reconciles the app's block
 * list with the system's (ContactsFacade.loadBlockedNumbers); the list itself reaches the screen
 * through the observation the load started. A failure shows the sync error. The continuation
 * argument of the Java callers is not used.
 */
class CheckBlockedState(private val viewModel: BlockViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.useCases.loadBlockedNumbers()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            BlockViewModel.getMutableUiState(viewModel).value = Error("Failed to sync blocked contacts")
        }
    }
}
