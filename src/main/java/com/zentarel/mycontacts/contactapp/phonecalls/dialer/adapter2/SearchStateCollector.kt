/*
 * Asks the view model's search manager to delete the search. collect() does not read or collect
 * any flow.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchViewModel

internal class SearchStateCollector(private val model: SearchViewModel) {

    suspend fun collect() {
        val searchManager = model.getSearchManager()
        searchManager.deleteSearch()
    }

}
