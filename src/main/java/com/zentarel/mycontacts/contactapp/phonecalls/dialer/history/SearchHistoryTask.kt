/*
 * Filters all stored history by a phone-number query and shows the matches. The screen title uses
 * a matching contact's name when one exists and otherwise falls back to the raw query.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history

import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryDetailViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.HistoryDaoImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun HistoryDetailViewModel.searchHistoryTask(query: String) {
    try {
        _uiState.value = HistoryPlaceholder2.Loading

        // Matching works as a substring test in both directions. For example, query 555 matches
        // 5551234, and query +15551234 matches a stored 5551234. An empty query matches every
        // entry.
        val filtered = (historyDao as HistoryDaoImpl).getAllHistory()
            .first()
            .filter { entity ->
                entity.phoneNumber.contains(query) ||
                        query.contains(entity.phoneNumber)
            }
        val displayQuery = getContactNameByPhone(query) ?: query
        _effect.send(UpdateTitle(displayQuery))
        viewModelScope.launch { loadAndValidateEntries(filtered) }
    } catch (e: Exception) {
        val message = e.message ?: "Failed to load history"
        _uiState.value = HistoryError(message)
        _effect.send(ErrorState(message))
    }
}
