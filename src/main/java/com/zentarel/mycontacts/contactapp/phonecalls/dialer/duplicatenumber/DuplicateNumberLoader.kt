package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.GroupSummaryBuilder
import kotlinx.coroutines.Dispatchers
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byNumber.DuplicateNumberListViewModel
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class DuplicateNumberLoader(
    private val viewModel: DuplicateNumberListViewModel
) {
    suspend fun load() {
        try {
            // DuplicatesLoading is shown while the fetch runs, then replaced by one of the states
            // below.
            viewModel.mutableState.value = DuplicatesLoading.INSTANCE

            // Fetch duplicate groups
            val newItems = withContext(Dispatchers.IO) { GroupSummaryBuilder(viewModel.duplicateContactHelper).build() }

            // Calculate total duplicateCount
            val totalNumbers = newItems.sumOf { it.duplicateCount }

            // Account name of the group with the highest duplicateCount, if available
            val accountNameWithMaxCount = newItems.maxByOrNull { it.duplicateCount }?.accountName

            // Emit success or empty
            viewModel.mutableState.value = if (newItems.isNotEmpty()) {
                // Groups with counts 3 and 2 give a total of 5; on a tie, maxByOrNull keeps the
                // first group's accountName.
                DuplicateSuccess(
                    duplicateCount = totalNumbers,
                    duplicateNumbers = newItems,
                    accountName = accountNameWithMaxCount
                )
            } else {
                DuplicatesEmpty.INSTANCE
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The message falls back to fixed text when the exception has none; retry restarts
            // through the view model.
            viewModel.mutableState.value = DuplicateError(
                message = e.message ?: "Unknown error occurred",
                fixButtonClick = { viewModel.load() }
            )
        }
    }
}
