package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.recentCall.RecentCallViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Suspends until cancelled. Each history change or filter switch re-queries, then groups by
 * non-blank contact name, else phone number, so one name with two numbers forms one group.
 */
suspend fun collectRecentCalls(viewModel: RecentCallViewModel) {
	combine(
		viewModel.filterType,
		viewModel.historyUseCases.getCallHistory()
	) { type, changes -> type to changes }
		// A null type (the after-call tab never sets one) queries all calls, so it is not filtered out.
		.flatMapLatest { (type, _) ->
			// Only the latest filter type is followed; older history queries are cancelled
			viewModel.historyUseCases.getCallLogsPage(type).distinctUntilChanged()
		}.collect { history ->
			val grouped = history
				.groupBy { it.contactName?.takeIf(String::isNotBlank) ?: it.phoneNumber }
				.map { (_, entries) ->
					RecentCallsFragment.createHistoryGroup(ArrayList(entries))
				}
			viewModel.updateRecentCalls(grouped)
		}
}
