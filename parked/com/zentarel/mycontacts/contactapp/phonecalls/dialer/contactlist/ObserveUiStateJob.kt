package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class ObserveUiStateJob(private val fragment: ContactListFragment) : suspend (CoroutineScope) -> Unit {

    // Collects the view model state only while the view is at least STARTED.
    override suspend fun invoke(scope: CoroutineScope) {
        // Uses the view's lifecycle rather than the fragment's, so collection ends when the view
        // is destroyed; this call suspends until then.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel().uiState().collect(ContactListCollector(fragment, 2))
        }
    }
}
