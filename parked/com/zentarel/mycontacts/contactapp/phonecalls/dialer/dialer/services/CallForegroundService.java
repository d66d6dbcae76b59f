/*
 * Posts the ongoing incoming-call notification and keeps it up as a foreground service until told
 * to stop. A start command with the HIDE_NOTIFICATION or STOP_SERVICE action tears the service
 * down. Any other or null intent builds the notification: a channel on API 26+, accept and decline
 * PendingIntents aimed at NotificationHandlerService, and a full-screen intent into
 * CallMainActivity. The caller's name and number come from the static
 * CallIntentService.incomingCallInfo, which may be null, so it must be filled before this service
 * starts for the real caller to appear. API 31+ uses the platform call style, and older versions
 * use a custom expanded layout.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialer.services;

import compat.CallerPerson;
import compat.PersonConverter;

import tasks.CallTask;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialer.views.CallMainActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialer.views.NotificationHandlerService;
import com.google.android.gms.internal.ads.dI;

import notifications.NotificationHelper;

public class CallForegroundService extends Service {
    /**
     * Handed to the channel on API 26+; in the platform's wait/buzz millisecond format, this means
     * wait 1 s, buzz 1 s, wait 1 s, buzz 1 s.
     */
    public final long[] vibratePattern = {1000, 1000, 1000, 1000};
    public final static int defaultFlag;

    static {
        defaultFlag = 0;
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is driven only through start commands.
        return null;
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int i10, int i11) {
        // Both stop actions behave the same: the notification is removed (true) and the service
        // ends itself.
        if (intent != null && "HIDE_NOTIFICATION".equals(intent.getAction())) {
            stopForeground(true);
            stopSelf();
        } else if (intent != null && "STOP_SERVICE".equals(intent.getAction())) {
            stopForeground(true);
            stopSelf();
        } else {
            // Notification channels exist only from API 26, so older versions skip straight to
            // building the notification.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationHelper.prepare();
                NotificationChannel alarms = NotificationHelper.createChannel(getString(R.string.call_incoming_notification_channel_id));
                alarms.setDescription(getString(R.string.call_incoming_notification_channel_id));
                alarms.setVibrationPattern(vibratePattern);
                NotificationHelper.enableVibration(alarms);
                NotificationHelper.configureAlerts(alarms);
                NotificationHelper.setLockscreenVisibility(alarms);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
                // When the manager is unavailable, no channel is created.
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(alarms);
                }
            }
            Intent acceptIntent = new Intent(this, NotificationHandlerService.class)
                    .setAction("com.callerid.phone.contactapp.action.ACCEPT_CALL");
            // Both intents use request code 0, but their actions differ, so the system keeps two
            // separate PendingIntents; FLAG_UPDATE_CURRENT reuses a matching one instead of
            // creating another.
            PendingIntent acceptPendingIntent = PendingIntent.getService(this, 0, acceptIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            Intent declineIntent = new Intent(this, NotificationHandlerService.class)
                    .setAction("com.callerid.phone.contactapp.action.DECLINE_CALL");
            PendingIntent declinePendingIntent = PendingIntent.getService(this, 0, declineIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            Intent intent1 = new Intent(this, CallMainActivity.class);
            // NEW_TASK with CLEAR_TASK starts the activity in a fresh task and drops whatever was
            // already in it; the launch is marked with fromNotification=true.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent1.putExtra("fromNotification", true);
            // Without incomingCallInfo the incomingNumber extra is simply left out.
            if (CallIntentService.incomingCallInfo != null) {
                intent1.putExtra("incomingNumber", CallIntentService.incomingCallInfo.phoneNumberOfCall);
            }
            // FLAG_UPDATE_CURRENT makes a reused PendingIntent carry the latest incomingNumber
            // extra rather than a stale one.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, intent1,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            // The layout is shown only below API 31, as the expanded view; its two buttons fire
            // the same accept and decline intents as the call style.
            RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.layout_notification_accept_decline);

            // The caller name falls back to "Incoming Call" when no caller info has been stored.
            notificationLayout.setTextViewText(R.id.tvNotificationCallerName, CallIntentService.incomingCallInfo != null
                    ? CallIntentService.incomingCallInfo.nameFromCall : "Incoming Call");
            notificationLayout.setOnClickPendingIntent(R.id.ivNotificationCallAccept, acceptPendingIntent);
            notificationLayout.setOnClickPendingIntent(R.id.ivNotificationCallReject, declinePendingIntent);

            Notification.Builder builder;

            // From API 26 the builder comes from NotificationHelper.createBuilder; older versions
            // use the plain constructor, which has no channel.
            if (Build.VERSION.SDK_INT >= 26) {
                builder = NotificationHelper.createBuilder(this);
            } else {
                builder = new Notification.Builder(this);
            }

            // PRIORITY_MAX and CATEGORY_CALL with a full-screen intent let the call UI take over
            // the screen, while setOngoing and setAutoCancel(false) keep the notification from
            // being swiped away or cleared by a tap.
            builder.setSmallIcon(R.drawable.ic_menu_call)
                    .setContentTitle("Incoming Call")
                    .setContentText("Incoming Call...")
                    .setPriority(Notification.PRIORITY_MAX)
                    .setFullScreenIntent(resultPendingIntent, true)
                    .setOngoing(true)
                    .setShowWhen(false)
                    .setAutoCancel(false)
                    .setVibrate(new long[]{0})
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setCategory(Notification.CATEGORY_CALL);

            // forIncomingCall takes the decline intent before the answer intent, so the argument
            // order here decides which button rejects.
            if (Build.VERSION.SDK_INT >= 31) {
                IconCompat callerIcon = IconCompat.createWithResource(getResources(), getPackageName(), R.drawable.ic_empty_user);
                String callerName = CallIntentService.incomingCallInfo != null
                        ? CallIntentService.incomingCallInfo.nameFromCall : "Incoming Call";
                CallerPerson caller = new CallerPerson();
                caller.name = callerName;
                caller.icon = callerIcon;
                caller.important = true;
                Notification.CallStyle incoming = Notification.CallStyle.forIncomingCall(PersonConverter.toAndroidPerson(caller), declinePendingIntent, acceptPendingIntent);
                builder.setStyle(incoming);
            } else {
                builder.setCustomBigContentView(notificationLayout);
            }

            // From API 29 the built notification is passed to dI.h; below that it is posted with
            // startForeground under id 111.
            if (Build.VERSION.SDK_INT >= 29) {
                dI.h(this, builder.build());
            } else {
                startForeground(111, builder.build());
            }

            // Starting a new thread to run it in the background
            new Thread(new CallTask(1)).start();
        }
        // START_NOT_STICKY: if the process is killed, the system does not restart the service
        // until a new start command arrives.
        return START_NOT_STICKY;
    }
}
