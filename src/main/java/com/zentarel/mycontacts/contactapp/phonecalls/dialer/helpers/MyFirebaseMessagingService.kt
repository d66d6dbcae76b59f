/*
 * Turns Firebase push messages that carry a notification part into system notifications. onCreate
 * must run before any message arrives: it fetches the NotificationManager and, on API 26 and
 * later, configures and registers a notification channel. For each message, the title, body and
 * AppUrl are stored through NewsHubFetcher. A tap target is then chosen from AppUrl, and an
 * optional image is downloaded for the large icon. Sound, vibration and lights are added on a
 * best-effort basis before the notification is posted.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.NewsHubFetcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.SystemCompat
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.toSingletonList
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.notify.NotificationUtils
import androidx.core.app.NotificationCompat
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationManager: NotificationManager

    override fun onNewToken(token: String) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val newInstance = remoteMessage.notification
        // Data-only messages have no notification part, so nothing is posted for them here.
        if (newInstance != null) {
            val title = newInstance.title ?: "New Message"
            val body = newInstance.body ?: "You have a new message"
            val imageUri = newInstance.imageUrl
            val imageUrl = if (imageUri != null) imageUri.toString() else null
            val clickAction = remoteMessage.data["click_action"]
            var appUrl = remoteMessage.data["AppUrl"]
            // A missing AppUrl becomes an empty string, which later selects the in-app tap target.
            if (appUrl == null) {
                appUrl = ""
            }
            // The news hub lists each message's payload.
            NewsHubFetcher.save(this, title, body, appUrl)
            // notification_icon is used on API 29 and later, ic_logo below that.
            val i = if (Build.VERSION.SDK_INT >= 29) R.drawable.notification_icon else R.drawable.ic_logo
            // With an empty AppUrl, a tap opens SplashActivity with a marker extra and any
            // click_action. Otherwise a tap sends ACTION_VIEW for the AppUrl URI, and the system
            // picks the handler.
            val openNotification = if (appUrl.length == 0) {
                val intent = Intent(this, SplashActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                intent.setFlags(335544320)
                intent.putExtra("from_global_notify", "GlobalNotification")
                if (clickAction != null) {
                    intent.putExtra("click_action", clickAction)
                }
                intent
            } else {
                Intent("android.intent.action.VIEW", Uri.parse(appUrl))
            }
            // Extras do not make PendingIntents distinct, so the time-based request code keeps
            // each message's intent from matching an earlier one.
            val activity =
                PendingIntent.getActivity(
                    this,
                    System.currentTimeMillis().toInt(),
                    openNotification,
                    // FLAG_ONE_SHOT | FLAG_IMMUTABLE
                    1140850688
                )
            val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, DEFAULT_CHANNEL_ID)
            builder.setSmallIcon(i)
            builder.setContentTitle(title)
            builder.setContentText(body)
            // 16 = auto cancel
            builder.setAutoCancel(true)
            builder.setContentIntent(activity)
            // 0 is the default priority, which devices below API 26 use in place of channel
            // importance.
            builder.setPriority(0)
            // The image is fetched on the calling thread, and use closes the stream. An
            // IOException or any other failure only drops the large icon; the notification still
            // posts.
            if (imageUrl != null) {
                try {
                    var bitmap: Bitmap?
                    try {
                        bitmap = URL(imageUrl).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        bitmap = null
                    }
                    if (bitmap != null) {
                        builder.setLargeIcon(bitmap)
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
            try {
                // 2 = default notification sound
                builder.setSound(
                    RingtoneManager.getDefaultUri(2)
                )
            } catch (e3: Exception) {
                e3.printStackTrace()
            }
            try {
                // The pattern alternates off and on in milliseconds: wait 1 s, vibrate 1 s, pause
                // 1 s, vibrate 1 s, pause 1 s.
                builder.setVibrate(LongArray(5) { 1000L })
                // setLights turns FLAG_SHOW_LIGHTS on, so the blue LED blinks 3 s on, 3 s off.
                builder.setLights(Color.BLUE, 3000, 3000)
            } catch (e4: Exception) {
                e4.printStackTrace()
            }
            // A time-based id usually makes each message a separate notification rather than a
            // replacement for the last one.
            notificationManager.notify(
                System.currentTimeMillis().toInt(),
                builder.build()
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        // "notification" is the NOTIFICATION_SERVICE name.
        notificationManager = getSystemService("notification") as NotificationManager
        // Channels exist only from API 26; older versions rely on the builder's priority, sound
        // and vibration settings instead.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            NotificationUtils.doNothing()
            val defaultChannel = SystemCompat.createDefaultChannel()
            NotificationUtils.setDefaultDescription(defaultChannel)
            SystemCompat.setLightColorBlue(defaultChannel)
            NotificationUtils.enableChannelVibration(defaultChannel)
            SystemCompat.enableLights(defaultChannel)
            // Each channel in the list is registered with the manager, since on API 26 and later
            // notifications need a registered channel to be shown.
            val arguments = defaultChannel.toSingletonList() as List<NotificationChannel>
            for (channel: NotificationChannel in arguments) {
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    companion object {
        private const val TAG: String = "MyFirebaseMsgService"
        /**
         * The channel id every notification from onMessageReceived is built with.
         */
        private const val DEFAULT_CHANNEL_ID = "default_channel"
    }
}
