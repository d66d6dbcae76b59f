package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.TelephonyManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.notify.NotificationUtils

/**
 * Posts the after-call notification, written from its callers (presentation/afterCall/MobStateReceiver,
 * ads3/DeferredAction, media2/AppHelper's provider): when the phone state is back to idle, a
 * high-importance notification on the after-call channel ("MY_AFTER_CHANNEL", see
 * notify/NotificationUtils) whose tap opens the after-call screen of [intent] (which screen,
 * new or lock, the caller chose: [isNewShow] tells which). Other phone states post nothing.
 */
class AfterCallManager {

    fun onPhoneStateChanged(
        context: Context,
        state: String?,
        intent: Intent,
        icon: Int,
        title: String,
        text: String,
        isNewShow: Boolean
    ) {
        if (TelephonyManager.EXTRA_STATE_IDLE != state) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26 && NotificationUtils.findAfterChannel(manager) == null) {
            val channel = NotificationUtils.createAfterChannel()
            NotificationUtils.setAfterDescription(channel)
            NotificationUtils.enableChannelVibration(channel)
            NotificationUtils.setLockscreenPublic(channel)
            manager.createNotificationChannel(channel)
        }
        val pendingIntent = PendingIntent.getActivity(
            context, NOTIFICATION_ID, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        @Suppress("DEPRECATION")
        val builder = if (Build.VERSION.SDK_INT >= 26) {
            NotificationUtils.setNoTimeout(NotificationUtils.createBuilder(context, "MY_AFTER_CHANNEL"))
        } else {
            android.app.Notification.Builder(context)
        }
        builder.setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        manager.notify(NOTIFICATION_ID, builder.build())
    }

    companion object logger {
        private const val NOTIFICATION_ID = 1011

        @Volatile
        private var current: AfterCallManager? = null

        /** The shared manager, created on first use. */
        @JvmStatic
        @Synchronized
        fun getInstance(): AfterCallManager {
            return current ?: AfterCallManager().also { current = it }
        }

        @JvmStatic
        fun setInstance(manager: AfterCallManager) {
            current = manager
        }

        fun getHandler(): AfterCallManager = getInstance()
    }
}
