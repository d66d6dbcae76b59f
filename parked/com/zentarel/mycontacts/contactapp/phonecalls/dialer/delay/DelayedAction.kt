/*
 * Suspends for the target's own delay, then calls its finish callback.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.delay

import kotlinx.coroutines.delay

suspend fun DelayTarget.runAfterDelay() {
    delay(delayMillis())
    // Not reached if the coroutine is cancelled during the delay.
    onDelayFinished()
}
