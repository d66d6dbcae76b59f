/*
 * Deletes one saved search from the search manager, identified by its id.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.toSingletonList
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.SearchEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchViewModel

internal suspend fun recordSearchAccess(viewModel: SearchViewModel, searchEntity: SearchEntity) {
    // Only the id is read, wrapped in a one-element list because deleteSearches takes a list; all
    // other fields are ignored.
    viewModel.searchManager.deleteSearches(searchEntity.id.toSingletonList())
}
