/*
 * Fills the duplicate-name view model's state in one pass. It sets Idle, then runs three helper
 * queries in turn on the IO dispatcher: group counts, total count and a label. It publishes
 * DuplicateSuccess when groups were found. Any failure other than cancellation becomes a
 * DuplicateError with a retry action.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.GroupedCountsLambda
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.LabelLambda
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.TotalCountLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byName.DuplicateNameViewModel
import kotlinx.coroutines.withContext

class DuplicateNameLoader(
    private val viewModel: DuplicateNameViewModel
) {

     suspend fun load() {
        try {
            // Setting Idle first replaces any earlier success or error state before the queries
            // start.
            viewModel.mutableState.value = Idle.INSTANCE

            // Fetch duplicate groups
            val newItems = withContext(Dispatchers.IO) { GroupedCountsLambda.getGroupedDuplicateCounts(viewModel.duplicateContactHelper) }

            // Each withContext call finishes before the next starts, so the three queries run one
            // after another, not in parallel.
            val duplicateCount = withContext(Dispatchers.IO) { TotalCountLambda.getTotalDuplicateCount(viewModel.duplicateContactHelper) }

            // LabelLambda is passed straight in as withContext's block, so it acts as the suspend
            // block returning accountName.
            val accountName = withContext(
                context = Dispatchers.IO,
                block = LabelLambda(viewModel.duplicateContactHelper)
            )

            // Emit success or empty
            viewModel.mutableState.value = if (newItems.isNotEmpty()) {
                DuplicateSuccess(
                    duplicateCount = duplicateCount,
                    duplicateContacts = newItems,
                    accountName = accountName
                )
            } else {
                Loading.INSTANCE
            }

        } catch (e: Exception) {
            // Rethrowing lets coroutine cancellation propagate instead of being shown as an error
            // state.
            if (e is CancellationException) throw e
            // The retry button calls viewModel.load(). A null exception message falls back to the
            // fixed text.
            viewModel.mutableState.value = DuplicateError(
                message = e.message ?: "Unknown error occurred",
                fixButtonClick = { viewModel.load() }
            )
        }
    }

}
