/*
 * Saves a search, reusing an existing entry with the same query text instead of adding another.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchViewModel

internal suspend fun saveSearchEntity(viewModel: SearchViewModel, searchEntity: SearchEntity) {
    val existingSearches = viewModel.searchManager.findSearch(searchEntity.searchQuery)
    // With no match, the given entity is inserted unchanged.
    if (existingSearches.isEmpty()) {
        viewModel.searchManager.insertSearch(searchEntity)
    } else {
        // Otherwise only the first match is stamped with the current time and reinserted; the
        // given entity and any further matches are left untouched.
        existingSearches[0].searchDate = System.currentTimeMillis()
        viewModel.searchManager.insertSearch(existingSearches[0])
    }
}
