package com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class ViewLongDelayUpdate(private val view: View) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 2000 ms, then runs ViewEnabledContinuation on Dispatchers.Main.
        delay(2000)
        
        withContext(Dispatchers.Main, ViewEnabledContinuation(view, null) as suspend CoroutineScope.() -> Unit)
    }

    // The same wait-then-enable for Java callers (callsupport.InCallActionListener), which pass
    // only their continuation.
    suspend fun update() = invoke(CoroutineScope(coroutineContext))
}
