package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.CountLinkedContacts
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.InitialSectionBuilder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.Oooo00O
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

            val sections = with(viewModel.mergeContactHelper) {
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.o00O00o0.DxDJysLV5r.OooOooO(
                    com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo0Oo.DxDJysLV5r.OooOo0,
                    InitialSectionBuilder(this, query)
                )
            }

            // Counted from the sections built above, so this step must run after them.
            val contactCount = with(viewModel.mergeContactHelper) {
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.o00O00o0.DxDJysLV5r.OooOooO(
                    Oooo00O.HISPj7KHQ7(),
                    CountLinkedContacts(sections)
                )
            }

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
            // Any exception from either step lands here and overwrites Loading. Retry keeps the
            // same query and refresh flag and passes 0, where the reloader passes 1.
            viewModel.mutableState.value =
                ErrorState(
                    message = e.message ?: "Unknown error occurred",
                    onRetry = MergeDetailRetry(viewModel, query, forceRefresh, 0)
                )
        }
    }
}
