/*
 * Waits half a second, then runs CallerIdLoadBlock for the activity on the main dispatcher and
 * suspends until that block returns.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall3

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.callerId.CallerIdActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun CallerIdLoadCoroutine(activity: CallerIdActivity) {
    delay(500L)
    withContext(Dispatchers.Main, CallerIdLoadBlock(activity))
}
