/*
 * Loads one contact's call history for the detail screen. It sets the loading state, takes the
 * first snapshot of that contact's history flow and posts a title, then hands the entries to
 * validation.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history

import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryDetailViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.HistoryDaoImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun HistoryDetailViewModel.loadHistoryTask(contactId: Long) {
    try {
        _uiState.value = HistoryPlaceholder2.Loading

        val history = (historyDao as HistoryDaoImpl).getHistoryById(contactId).first()
        val contactName = getContactNameById(contactId) ?: context.getString(R.string.contact_history)
        _effect.send(UpdateTitle(contactName))
        // Validation runs in a separate coroutine, so this function returns before it finishes,
        // and its failures are not handled by the catch below.
        viewModelScope.launch { loadAndValidateEntries(history) }
    } catch (e: Exception) {
        val message = e.message ?: "Failed to load history"
        _uiState.value = HistoryError(message)
        _effect.send(ErrorState(message))
    }
}
