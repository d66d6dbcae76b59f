/*
 * Publishes loaded history entries to the detail view model: an empty list sets the loading state
 * and sends an empty-state effect, otherwise it sets the success state and passes the entries on.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryDetailViewModel

internal suspend fun HistoryDetailViewModel.loadAndValidateEntries(items: List<HistoryEntity>) {
    if (items.isEmpty()) {
        _uiState.value = HistoryPlaceholder2.Loading
        _effect.send(EmptyState())
    } else {
        // The success state is assigned before emitValidEntries runs, so it is already in place
        // when that call starts.
        _uiState.value = HistorySuccess(items)
        emitValidEntries(items)
    }
}
