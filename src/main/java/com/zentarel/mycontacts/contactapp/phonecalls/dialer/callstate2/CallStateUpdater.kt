/*
 * Extends CallService with a suspending entry point that simply delegates each telecom Call to
 * trackCallState.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate2

import android.telecom.Call
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.services.CallService

suspend fun CallService.updateCallState(call: Call) {
    trackCallState(call)
}
