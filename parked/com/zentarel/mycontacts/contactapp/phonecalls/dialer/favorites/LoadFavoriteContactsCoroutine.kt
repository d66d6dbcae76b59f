/*
 * Loads a time range of calls into the view model's recent10callMutable state. It publishes
 * LoadingHistory first, then collects the use case's queryFlow(end, start) and hands each emitted
 * value to FlowStateCollector(model, 3). Cancellation is passed on unchanged.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.FlowStateCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.favoritCall.FavoriteCallViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.ErrorState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.LoadingHistory
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun loadFavoriteContactsCoroutine(
    model: FavoriteCallViewModel,
    end: Long?,
    start: Long?
) {
    // Set before the query starts, so observers show loading until a later value replaces it.
    model.recent10callMutable.value = LoadingHistory.INSTANCE
    try {
        model.useCases
            .queryFlow(end, start)
            .collect(FlowStateCollector(model, 3))
    } catch (e: CancellationException) {
        // Caught and rethrown ahead of the generic handler because CancellationException is also
        // an Exception. Without this, a cancelled load would become an error state and
        // cancellation would stop propagating.
        throw e
    } catch (e: Exception) {
        // Any other exception ends the load with an error state, and a null message falls back to the
        // no-contacts string.
        model.recent10callMutable.value =
            ErrorState(e.message ?: model.context.getString(R.string.no_contacts_found))
    }
}
