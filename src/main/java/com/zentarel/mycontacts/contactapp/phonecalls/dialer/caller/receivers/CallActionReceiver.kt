/*
 * Routes call-notification broadcasts to CallManager. A decline action only calls
 * CallManager.reject(). An accept action opens NewCallActivity and then calls
 * CallManager.accept(). Any other action, or a null one, matches neither branch and is ignored.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.CallManager
import kotlin.jvm.internal.Intrinsics
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity
class CallActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.callerid.phone.contactapp.action.decline_call" -> {
                CallManager.reject()
            }

            "com.callerid.phone.contactapp.action.accept_call" -> {
                // The activity is started from the receiver's context before the accept call is
                // made.
                context.startActivity(NewCallActivity.getStartIntent(context))
                CallManager.accept()
            }
        }
    }
}
