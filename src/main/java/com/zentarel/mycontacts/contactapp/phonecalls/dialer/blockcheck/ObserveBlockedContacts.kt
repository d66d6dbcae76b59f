package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.BlockDisplayModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.BlockEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.block.BlockViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Observes the blocked list (no search query) and publishes each emission to the block screen as
 * Success, an empty list included; the first emission ends the initial load. Suspends until the
 * collecting coroutine is cancelled.
 */
class ObserveBlockedContacts(private val viewModel: BlockViewModel) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        (viewModel.useCases.getContactByNumber(null) as Flow<List<BlockEntity>>).collect { blocks ->
            viewModel.mutableUiState.value = Success(blocks.map { BlockDisplayModel(it.rawId, it.contactName, it.phoneNumber) })
            BlockViewModel.setInitialLoadComplete(viewModel, true)
        }
    }
}
