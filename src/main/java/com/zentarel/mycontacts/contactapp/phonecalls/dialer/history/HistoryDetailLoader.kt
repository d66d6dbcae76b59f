package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryDetailViewModel

private suspend fun HistoryDetailViewModel.loadAndValidateEntries(items: List<CallLog>) {
    // An empty list keeps the state at Loading and emits EmptyState instead of publishing an empty
    // success.
    if (items.isEmpty()) {
        mutableState.value = HistoryPlaceholder.Loading
        effectChannel.emit(HistoryEffect.EmptyState())
    } else {
        mutableState.value = HistorySuccess(items)
        emitValidEntries(items)
    }
}
