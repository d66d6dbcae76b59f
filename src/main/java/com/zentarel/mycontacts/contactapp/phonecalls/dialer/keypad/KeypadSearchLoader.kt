/*
 * Fetches one page of contact history for the loader's query and publishes a loading, list, empty
 * or error state to the view model's results. The loader keeps paging state between calls, and its
 * loading flag is cleared in finally, even on failure.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad

import kotlinx.coroutines.CoroutineScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.keypad.KeypadViewModel

internal class KeypadSearchLoader(
    private val viewModel: KeypadViewModel,
    private val clearExisting: Boolean
) : suspend (CoroutineScope) -> Unit {
    // Runs as the launch block of KeypadViewModel.onEvent.
    override suspend fun invoke(p1: CoroutineScope) = load()

    suspend fun load() {
        val loader = viewModel.getContactList()
        loader.setLoading(true)
        // A fresh search shows a bare loading state, while appending keeps the current list
        // visible and flagged as loading.
        if (clearExisting) {
            viewModel.getResults().value = SearchResult.LoadingResult
        } else {
            viewModel.getResults().value = SearchResult.ContactsSuccess(loader.getLoadedContacts(), true, loader.getHasMore(), loader.getCurrentPage())
        }

        try {
            // For example, page 2 with page size 20 starts at offset 40.
            val offset = loader.getCurrentPage() * loader.getPageSize()
            val query = loader.getQuery()
            // Numeric queries are searched directly; otherwise a blank query yields no results.
            val page = if (!query.isNullOrBlank() && query.all { Character.isDigit(it) }) {
                viewModel.getContactRepository().loadHistory(query, loader.getSource(), loader.getPageSize(), offset)
            } else if (query.isNullOrBlank()) {
                emptyList()
            } else {
                viewModel.getContactRepository().loadHistory(query, loader.getSource(), loader.getPageSize(), offset)
            }
            // The list is cleared only after the fetch succeeds.
            if (clearExisting) {
                loader.getLoadedContacts().clear()
            }
            loader.getLoadedContacts().addAll(page)
            // For example, 15 items at page size 20 end paging, while a full page of 20 keeps it
            // open.
            loader.setHasMore(page.isNotEmpty() && page.size >= loader.getPageSize())
            val result = if (loader.getLoadedContacts().isEmpty()) {
                SearchResult.EmptyResult
            } else {
                SearchResult.ContactsSuccess(loader.getLoadedContacts(), false, loader.getHasMore(), loader.getCurrentPage())
            }
            viewModel.getResults().value = result
            // The page index advances only while more remain, so the next appending call fetches
            // the following offset.
            if (loader.getHasMore()) {
                loader.setCurrentPage(loader.getCurrentPage() + 1)
            }
        } catch (e: Exception) {
            viewModel.getResults().value = SearchResult.ErrorResult(e.message ?: "Unknown error")
        } finally {
            loader.setLoading(false)
        }
    }
}
