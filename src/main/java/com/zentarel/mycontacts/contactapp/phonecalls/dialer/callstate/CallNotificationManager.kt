/*
 * Posts at most one notification for the current call, always under NOTIFICATION_ID, so each post
 * replaces the previous one and cancelNotification removes it. setupNotification builds the
 * channel, the tap intent and the receiver actions; refreshNotification and setNotificationVisible
 * only choose between a low-priority post and a cancel.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.telecom.Call
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.receivers.CallActionReceiver
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.CallUtils

/**
 * The notification of the current call. It opens NewCallActivity; a ringing call gets accept and
 * decline actions and any other call a hang-up action, all sent to CallActionReceiver (decline
 * rejects a ringing call and disconnects any other).
 */
class CallNotificationManager(private val context: Context) {
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Posts the notification for the current call; highPriority also makes it launch the call
     * screen as a full-screen intent.
     */
    fun setupNotification(highPriority: Boolean) {
        // With no call at all it returns without posting, and it also leaves any earlier
        // notification in place; only cancelNotification removes that.
        val call = CallManager.getCall() ?: CallManager.getCalls().firstOrNull() ?: return
        // Two channel ids are needed because a channel's importance cannot be changed after the
        // channel is first created. Posting again to an existing channel id keeps its original
        // importance.
        val channelId = if (highPriority) CHANNEL_HIGH else CHANNEL_LOW
        notificationManager.createNotificationChannel(
            NotificationChannel(
                channelId,
                context.getString(R.string.call_incoming_notification_channel_id),
                if (highPriority) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT
            )
        )
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across posts. The same
        // intent serves both the tap and the full-screen launch.
        val open = PendingIntent.getActivity(
            context, 0, NewCallActivity.getStartIntent(context),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val ringing = CallUtils.getCallState(call) == Call.STATE_RINGING
        val builder = Notification.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_menu_call)
            .setContentTitle(call.details?.handle?.schemeSpecificPart ?: "")
            .setContentIntent(open)
            .setOngoing(true)
            .setCategory(Notification.CATEGORY_CALL)
        if (highPriority) builder.setFullScreenIntent(open, true)
        if (ringing) {
            builder.addAction(Notification.Action.Builder(null, "Accept", actionIntent(ACTION_ACCEPT, 1)).build())
        }
        // Both labels send ACTION_DECLINE, so the receiver, not the label, decides whether to
        // reject or disconnect. Request code 2 keeps this intent apart from accept's 1.
        builder.addAction(Notification.Action.Builder(null, if (ringing) "Decline" else "Hang up", actionIntent(ACTION_DECLINE, 2)).build())
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    /**
     * Re-posts the notification while a call is left, and removes it otherwise.
     */
    fun refreshNotification() {
        // Any state other than NoCall counts as a call left, so both a single call and a pair
        // re-post at low priority.
        if (CallManager.getState() is NoCall) cancelNotification() else setupNotification(false)
    }

    fun setNotificationVisible(visible: Boolean) {
        if (visible) setupNotification(false) else cancelNotification()
    }

    fun cancelNotification() {
        notificationManager.cancel(NOTIFICATION_ID)
    }

    /**
     * The intent carries only the action and no call or extras, so the receiver has to find the
     * call itself.
     */
    private fun actionIntent(action: String, requestCode: Int): PendingIntent =
        PendingIntent.getBroadcast(
            context, requestCode,
            Intent(context, CallActionReceiver::class.java).setAction(action),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

    companion object {
        const val NOTIFICATION_ID = 4246
        const val CHANNEL_HIGH = "call_channel_high"
        const val CHANNEL_LOW = "call_channel"
        const val ACTION_ACCEPT = "com.callerid.phone.contactapp.action.accept_call"
        const val ACTION_DECLINE = "com.callerid.phone.contactapp.action.decline_call"
    }
}
