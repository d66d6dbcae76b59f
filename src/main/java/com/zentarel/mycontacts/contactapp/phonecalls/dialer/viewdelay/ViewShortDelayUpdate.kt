/*
 * Waits 1000 ms without blocking, then runs ViewEnableContinuation for the view on
 * Dispatchers.Main.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ViewShortDelayUpdate(private val view: View) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancellation during this delay throws, so the main-thread step never runs.
        delay(1000)
        
        withContext(Dispatchers.Main, ViewEnableContinuation(view, null) as suspend CoroutineScope.() -> Unit)
    }
}
