/*
 * Keeps the view model's contact list in step with its query and filter. When the query, the
 * filter or the repository state emits, contacts are loaded again for the newest query and filter
 * pair. The results pass through a collector into the view model.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.CoroutineFlowWrapper
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.OooO0o0
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.ContactViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class InitialLoadJob(private val model: ContactViewModel) : suspend (CoroutineScope) -> Unit {

    // Reloads the contacts for the latest pair of query values, cancelling the previous load.
    override suspend fun invoke(scope: CoroutineScope) {
        // combine emits only after all three flows have emitted once. The repository state value
        // is dropped; it only triggers a reload.
        val combined = combine(
            model.queryState,
            model.filterState,
            model.contactRepository.observeState()
        ) { query, filter, _ -> query to filter }
        CoroutineFlowWrapper(combined, 3)
            .transformLatest { pair ->
                val query = pair.first
                val filter = pair.second
                emitAll(OooO0o0.HISPj7KHQ7(model.contactRepository.loadContacts(query, filter)))
            }
            .collect(ContactViewModelCollector(model, 0))
    }
}
