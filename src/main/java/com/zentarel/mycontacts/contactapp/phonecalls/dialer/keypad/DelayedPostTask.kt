/*
 * Waits the search debounce delay read from KeypadFragment, then hands the text to
 * updateSearchResults; cancellation during the delay skips the update.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad

import kotlinx.coroutines.delay

internal class DelayedPostTask(
    private val service: KeypadFragment,
    private val text: String
) {
    suspend fun run() {
        delay(KeypadFragment.getSearchDebounceDelay(service))
        KeypadFragment.updateSearchResults(service, text)
    }
}
