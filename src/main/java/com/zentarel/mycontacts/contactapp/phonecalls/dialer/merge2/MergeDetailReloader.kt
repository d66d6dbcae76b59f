/*
 * Builds the sections for a query on the IO dispatcher, counts them on the Default dispatcher,
 * then publishes NoAction or ContactDao into the view model's mutable state. Any other exception
 * becomes an ErrorState whose retry invoker carries the same query and refresh flag, with 1.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.ContactSectionBuilder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.CountLinkedContacts
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListViewModel

class MergeDetailReloader(
    private val forceRefresh: Boolean,
    private val viewModel: MergeDetailListViewModel,
    private val query: String
) {

    // Rebuilds the sections for the query and publishes the resulting state; failures become a retryable error.
    suspend fun load() {
        try {
            // Without forceRefresh, the previous state stays visible until the result replaces it.
            if (forceRefresh) {
                viewModel.mutableState.value = LoadingState
            }

            val sections = withContext(Dispatchers.IO) { ContactSectionBuilder(viewModel.mergeContactHelper, query).build() }

            val contactCount = withContext(Dispatchers.Default, CountLinkedContacts(sections, null) as suspend CoroutineScope.() -> Int)

            viewModel.mutableState.value =
                when {
                    // An empty section list yields NoAction, so the computed count is discarded.
                    sections.isEmpty() -> NoAction
                    else -> ContactDao(
                        selectedCount = contactCount,
                        sections = sections,
                        searchQuery = query
                    )
                }

        } catch (e: CancellationException) {
            // This catch must precede the Exception one, since CancellationException is an
            // Exception; rethrowing keeps cancellation from showing as an error.
            throw e
        } catch (e: Exception) {
            viewModel.mutableState.value =
                ErrorState(
                    message = e.message ?: "Unknown error occurred",
                    onRetry = LoadContactGroupsInvoker(viewModel, query, forceRefresh, 1)
                )
        }
    }
}
