/*
 * Passes each change the contact repository reports to the view model through a collector. It
 * suspends until that flow ends or the scope is cancelled.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.ContactViewModel
import kotlinx.coroutines.CoroutineScope

class RefreshContactsJob(private val model: ContactViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.contactRepository.observeChanges().collect(ContactViewModelCollector(model, 1))
    }
}
