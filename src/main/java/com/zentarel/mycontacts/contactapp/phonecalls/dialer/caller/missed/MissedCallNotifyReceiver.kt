/*
 * Listens for the telecom broadcast asking the dialer to show its missed-calls notification, and
 * ignores every other intent. It reads the phone-number extra, which may be null, calls goAsync so
 * the broadcast can outlive onReceive, and hands the context, pending result, receiver and number
 * to MissedCallNotifier on an IO coroutine.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.missed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog.MissedCallNotifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MissedCallNotifyReceiver : BroadcastReceiver() {

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && "android.telecom.action.SHOW_MISSED_CALLS_NOTIFICATION" == intent.action) {
            val stringExtra: String? = intent.getStringExtra("android.telecom.extra.NOTIFICATION_PHONE_NUMBER")
            val result = goAsync()
            CoroutineScope(Dispatchers.IO).launch(block = MissedCallNotifier(context, result, this, stringExtra, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
