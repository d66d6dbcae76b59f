/*
 * Static wrappers that build notification channels, a channel group and an audio focus request
 * builder, and that adjust a channel's lights and sound.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.media.AudioFocusRequest;
import android.net.Uri;

public abstract class NotificationHelper {
    public static NotificationChannelGroup createNotificationChannelGroup(String groupId, String groupName) {
        return new NotificationChannelGroup(groupId, groupName);
    }

    public static void disableLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void doNothing() {
    }

    public static void setChannelSound(NotificationChannel channel, Uri tone) {
        // Null audio attributes are passed, so only the tone URI is set on the channel.
        channel.setSound(tone, null);
    }

    public static NotificationChannel createPushChannel(String channelId) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. Both push channel helpers share
        // this visible name and differ only in importance.
        return new NotificationChannel(channelId, "Push Notification", 3);
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder() {
        // 2 is AudioManager.AUDIOFOCUS_GAIN_TRANSIENT.
        return new AudioFocusRequest.Builder(2);
    }

    public static NotificationChannel createHighPriorityPushChannel(String channelId) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH, one level above the channel from
        // createPushChannel.
        return new NotificationChannel(channelId, "Push Notification", 4);
    }
}
