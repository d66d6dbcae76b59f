package com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ViewLongDelayUpdate(private val view: View) {
    
    suspend fun update() {
        // Waits 2000 ms, then runs ViewUpdateContinuation on Dispatchers.Main.
        delay(2000)
        
        withContext(Dispatchers.Main, ViewUpdateContinuation(view))
    }
}
