package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentViewModel

class RecentItemMapper(
    private val viewModel: RecentViewModel
) {

    // Forwards every item of the page selected by the incoming value to the collector
    suspend fun map(
        collector: FlowCollector<Any?>,
        value: Any?
    ) {
        // The value must be the (call type, syncing) Pair whose first is an Int or null; any other
        // type throws ClassCastException, and a null page is passed straight to getCallLogsPage.
        val page = (value as Pair<*, *>).first as Int?
        val flow = (
            viewModel.historyUseCases.getCallLogsPage(page)
        ).distinctUntilChanged()
        collector.emitAll(
            flow
        )
    }
}
