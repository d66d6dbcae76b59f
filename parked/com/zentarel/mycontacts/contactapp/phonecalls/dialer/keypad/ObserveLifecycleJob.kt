/*
 * Turns keypad search results into an empty-search event while the fragment's view is started;
 * collection stops below STARTED and restarts when the view returns.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun observeLifecycleJob(keypadFragment: KeypadFragment){
    keypadFragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        keypadFragment.keypadViewModel.searchFlow().collect {
            if (it.searchTerm.length >= 2) {
                // Skipped while digits are being deleted; a null list or one with fewer than two
                // contacts counts as empty.
                if (!keypadFragment.isDeleteOperation &&
                    (it.contactList.isNullOrEmpty() || it.contactList.size < 2)
                ) {
                    keypadFragment.keypadViewModel.sendEvent(EmptySearchEvent)
                }
            }
        }
    }
}
