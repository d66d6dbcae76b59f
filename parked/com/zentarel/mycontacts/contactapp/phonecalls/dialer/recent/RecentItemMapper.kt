package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.OooO00o
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.OooO0o0
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.OoooO00
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentViewModel

class RecentItemMapper(
    private val viewModel: RecentViewModel
) {

    // Forwards every item of the page selected by the incoming value to the collector
    suspend fun map(
        collector: OooO00o,
        value: Any?
    ) {
        // The value must be an o0OOoO.OooO00o whose HISPj7KHQ7 result is an Int or null; any other
        // type throws ClassCastException, and a null page is passed straight to getCallLogsPage.
        val page = (value as com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.OooO00o).HISPj7KHQ7() as Int?
        val flow = OooO0o0.HISPj7KHQ7(
            viewModel.historyUseCases.getCallLogsPage(page)
        )
        OoooO00.OooO00o(
            collector,
            flow
        )
    }
}
