package com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.missed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog.MissedCallNotifier
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CoroutineConstants
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.CoroutineLauncher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.createScope

class MissedCallNotifyReceiver : BroadcastReceiver() {

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && "android.telecom.action.SHOW_MISSED_CALLS_NOTIFICATION" == intent.action) {
            val stringExtra: String? = intent.getStringExtra("android.telecom.extra.NOTIFICATION_PHONE_NUMBER")
            // goAsync keeps the broadcast pending after onReceive returns, until the PendingResult
            // is finished; the result is passed to the job. The number extra may be null.
            val result = goAsync()
            CoroutineLauncher.launch(createScope(CoroutineConstants.ioContext()), null, null, MissedCallNotifier(context, result, this, stringExtra, null), 3)
        }
    }
}
