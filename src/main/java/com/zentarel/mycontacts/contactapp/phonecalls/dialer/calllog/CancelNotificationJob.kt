/*
 * Cancels one posted notification by its id through the system NotificationManager each time run
 * is called.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog

import android.app.NotificationManager
import android.content.Context

class CancelNotificationJob(val context: Context, val notificationId: Int) {

    fun run() {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)
    }
}
