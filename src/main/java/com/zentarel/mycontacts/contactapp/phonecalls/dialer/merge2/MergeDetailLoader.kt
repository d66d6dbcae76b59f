package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.CountLinkedContacts
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.InitialSectionBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListViewModel

internal class MergeDetailLoader(
    private val forceRefresh: Boolean,
    private val viewModel: MergeDetailListViewModel,
    private val query: String
) {

    // Loads the sections for the query and publishes the resulting state; failures become a retryable error.
    suspend fun execute() {
        try {
            // Loading is published only on a forced refresh; otherwise the current state stays
            // visible until the result replaces it.
            if (forceRefresh) {
                viewModel.mutableState.value = LoadingState
            }

            val sections = withContext(Dispatchers.IO) { InitialSectionBuilder(viewModel.mergeContactHelper, query).build() }

            // Counted from the sections built above, so this step must run after them.
            val contactCount = withContext(Dispatchers.Default, CountLinkedContacts(sections, null) as suspend CoroutineScope.() -> Int)

            viewModel.mutableState.value =
                when {
                    // An empty result becomes NoAction rather than a ContactDao with no sections.
                    sections.isEmpty() -> NoAction
                    else -> ContactDao(
                        selectedCount = contactCount,
                        sections = sections,
                        searchQuery = query
                    )
                }

        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Any exception other than cancellation from either step lands here and overwrites Loading. Retry keeps the
            // same query and refresh flag and passes 0, where the reloader passes 1.
            viewModel.mutableState.value =
                ErrorState(
                    message = e.message ?: "Unknown error occurred",
                    onRetry = LoadContactGroupsInvoker(viewModel, query, forceRefresh, 0)
                )
        }
    }
}
