/*
 * Loads one page of search results and publishes the outcome to the view model's state flow. Every
 * call advances the page index, then emits an empty, success or error state that carries the new
 * index. Fetched rows are added to the view model's shared result list.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchViewModel

internal class SearchPageLoader(private val model: SearchViewModel) {

    suspend fun load() {
        try {
            val query = model.getQuery().value
            val page = model.getPageLiveData().value
            // An empty query skips the repository entirely.
            if (query.isEmpty()) {
                model.setPageIndex(model.getPageIndex() + 1)
                model.getStateFlow().value = SearchStateEmpty(model.getPageIndex())
                return
            }
            val repository = model.getRepository()
            val source = model.getPreferences().getStringWithDefault("SELECTED_SOURCE", "All")
            // Pages hold 50 results each
            val messages = repository.queryMessages(source, query, (page - 1) * 50)
            model.setPageIndex(model.getPageIndex() + 1)
            val list = model.getResultList()
            list.addAll(messages)
            val stateFlow = model.getStateFlow()
            val index = model.getPageIndex()
            // A snapshot copy, so later appends do not change a list already emitted.
            val copyList = list.toList()
            stateFlow.value = SearchStateSuccess(messages, copyList, index, page)
        } catch (e: Exception) {
            model.setPageIndex(model.getPageIndex() + 1)
            val stateFlow = model.getStateFlow()
            val index = model.getPageIndex()
            stateFlow.value = SearchStateError(index, e.message ?: "Unknown error occurred")
        }
    }

}
