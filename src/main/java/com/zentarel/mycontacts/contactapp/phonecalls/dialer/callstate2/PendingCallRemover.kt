package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.services.CallService
import kotlinx.coroutines.delay

/**
 * Cancelling the coroutine during the delay leaves the callId entry in place.
 */
suspend fun CallService.removePendingCall(callId: String) {
    delay(20_000) // keep the entry for 20 seconds before removing it
    recentlyLoggedCalls.remove(callId)
}
