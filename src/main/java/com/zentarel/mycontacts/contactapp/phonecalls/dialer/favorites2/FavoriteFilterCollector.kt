/*
 * Reads the view model's current filter and search values once, passes them to filterContacts, and
 * forwards each distinct emitted result to updateList until the collecting coroutine is cancelled.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.favorite.FavoriteViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

class FavoriteFilterCollector(private val viewModel: FavoriteViewModel) {
    suspend fun collectFilters() = viewModel.useCases.filterContacts(
        filter = viewModel.mutableSource.value,
        search = viewModel.mutableSearch.value
    )
        .distinctUntilChanged()
        .collect { viewModel.updateList(it) }
}
