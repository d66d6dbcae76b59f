package com.miretix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.SwitchRunnable;

/**
 * Receives the delete intent of a news notification and reports the dismissal (SwitchRunnable
 * task 0) off the main thread.
 */
public class NotificationDismissedReceiver extends BroadcastReceiver {
    /** The id of the last dismissed notification. */
    public static int HISPj7KHQ7;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null || intent.getExtras() == null) {
            return;
        }
        HISPj7KHQ7 = intent.getIntExtra("notificationId", 0);
        new Thread(new SwitchRunnable(0, context, intent.getExtras())).start();
    }
}
