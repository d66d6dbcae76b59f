/*
 * Toggles the contact repository between enabled and disabled each time it runs, raising the view
 * model's busy flag only around the enable call.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.ContactViewModel
import kotlinx.coroutines.CoroutineScope

class ExtraActionJob(private val model: ContactViewModel) : suspend (CoroutineScope) -> Unit {

    // Toggles the repository state, marking the view model busy while enabling.
    override suspend fun invoke(scope: CoroutineScope) {
        // The disable path clears the flag first and returns early, so it never sets the flag.
        if (model.contactRepository.isEnabled()) {
            model.isProcessing.value = false
            model.contactRepository.disable()
            return
        }
        model.isProcessing.value = true
        model.contactRepository.enable()
        model.isProcessing.value = false
    }
}
