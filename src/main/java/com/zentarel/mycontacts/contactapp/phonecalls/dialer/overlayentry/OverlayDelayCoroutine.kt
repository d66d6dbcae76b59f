/*
 * Waits 500 ms and then runs OverlayAction for the activity on the main dispatcher.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.overlayentry

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.overlay.OverlayActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun overlayDelayCoroutine(activity: OverlayActivity){
    delay(500L)
    // OverlayAction is the block that withContext runs.
    withContext(Dispatchers.Main, OverlayAction(activity))
}
