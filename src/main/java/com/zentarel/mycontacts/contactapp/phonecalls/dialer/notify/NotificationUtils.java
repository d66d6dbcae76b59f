/*
 * Static one-line wrappers over Android notification channel, notification builder, receiver
 * registration and MediaPlayer seek calls, with the platform constants fixed inside each method.
 * The channel setters here only take effect if applied before the channel is passed to
 * NotificationManager.createNotificationChannel, because the platform ignores most later changes
 * to sound, vibration and lockscreen visibility.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;


public abstract class NotificationUtils {
    public static NotificationChannel createAfterChannel() {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH, and the id matches the one
        // findAfterChannel looks up.
        return new NotificationChannel("MY_AFTER_CHANNEL", "After Notification", 4);
    }

    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so other apps can send broadcasts to this receiver.
        context.registerReceiver(receiver, filter, 2);
    }

    public static void doNothing() {}

    public static void setAfterDescription(NotificationChannel channel) {
        channel.setDescription("After call screen when permissions are Enable");
    }

    public static void registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so the receiver accepts broadcasts only from
        // this app and the system.
        context.registerReceiver(receiver, filter, 4);
    }

    public static void seekToPreviousSync(MediaPlayer player, long position) {
        // Mode 0 is MediaPlayer.SEEK_PREVIOUS_SYNC, the nearest sync frame at or before the
        // position. The seek methods below use modes 1, 2 and 3: next sync frame, closest sync
        // frame and the exact closest frame.
        player.seekTo(position, 0);
    }

    public static void seekToNextSync(MediaPlayer player, long position) {
        player.seekTo(position, 1);
    }

    public static void enableChannelVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setLockscreenPublic(NotificationChannel channel) {
        // 1 is Notification.VISIBILITY_PUBLIC, so the full content shows on the lock screen.
        channel.setLockscreenVisibility(1);
    }

    public static void seekToClosestSync(MediaPlayer player, long position) {
        player.seekTo(position, 2);
    }

    public static void seekToClosest(MediaPlayer player, long position) {
        player.seekTo(position, 3);
    }

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void silenceChannel(NotificationChannel channel) {
        // A null sound turns off the channel's sound entirely.
        channel.setSound(null, null);
    }

    public static void setDefaultDescription(NotificationChannel channel) {
        channel.setDescription("Default notification channel for app notifications");
    }

    public static void disableChannelVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static NotificationChannel createChannel(String channelId, String name) {
        return new NotificationChannel(channelId, name, 4);
    }

    public static NotificationChannel createChannelWithImportance(int importance, String channelId, String name) {
        return new NotificationChannel(channelId, name, importance);
    }

    public static Notification.Builder setNoTimeout(Notification.Builder builder) {
        return builder.setTimeoutAfter(-1L);
    }

    public static NotificationChannel findAfterChannel(NotificationManager manager) {
        // Returns null until a channel with this id has been created.
        return manager.getNotificationChannel("MY_AFTER_CHANNEL");
    }
}
