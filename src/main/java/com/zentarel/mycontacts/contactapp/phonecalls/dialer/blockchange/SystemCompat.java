/*
 * Static one-line wrappers around platform calls: notification channels, receiver registration not
 * exported to other apps, keyguard dismissal, audio focus and vibration builders, a font, an
 * in-memory dex loader and two fixed Base64 payloads. Each method forwards its arguments to one
 * platform call and returns the result, keeping no state.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange;

import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.AudioFocusRequest;
import android.os.VibrationEffect;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallLockActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Base64;

public abstract class SystemCompat {


    public static void setLightColorBlue(NotificationChannel nc) {
        // ARGB value with full alpha, no red or green, and full blue.
        nc.setLightColor(0xFF0000FF);
    }

    public static NotificationChannel getOfflineNotificationChannel(NotificationManager nm) {
        // Returns null when no channel with this id exists; the id is the one createOfflineChannel
        // uses.
        return nm.getNotificationChannel("offline_notification_channel");
    }

    public static Intent registerAndGetStickyIntent(Context ctx, IntentFilter filter) {
        // A null receiver registers nothing and only returns the current sticky broadcast matching
        // the filter, or null if there is none.
        return ctx.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void enableLights(NotificationChannel nc) {
        nc.enableLights(true);
    }


    public static byte[] decodeFirstKeyset(Base64.Decoder decoder) {
        // Decodes a fixed Base64 string into new raw bytes on each call and returns them as they
        // are.
        return decoder.decode("eyJwcmltYXJ5S2V5SWQiOjMzMTUxOTk4MTksImtleSI6W3sia2V5RGF0YSI6eyJ0eXBlVXJsIjoidHlwZS5nb29nbGVhcGlzLmNvbS9nb29nbGUuY3J5cHRvLnRpbmsuRWNkc2FQdWJsaWNLZXkiLCJ2YWx1ZSI6IkVnWUlBeEFDR0FFYUlRQVNoRGZwOUM5QjcrMU1nMmJQbHJ5WExPOHVScDd6YWZJMldSYURmR1ZqVmlJaEFJNFZzTmVrcCs0bVY0d2toZlhVb3pQZWs5TjgxcUdIK2plNnhjOFpoQkhQIiwia2V5TWF0ZXJpYWxUeXBlIjoiQVNZTU1FVFJJQ19QVUJMSUMifSwic3RhdHVzIjoiRU5BQkxFRCIsImtleUlkIjozMzE1MTk5ODE5LCJvdXRwdXRQcmVmaXhUeXBlIjoiVElOSyJ9XX0=");
    }

    public static byte[] decodeSecondKeyset(Base64.Decoder decoder) {
        // Same as decodeFirstKeyset with a different fixed string.
        return decoder.decode("eyJwcmltYXJ5S2V5SWQiOjMwODI3ODA4ODgsImtleSI6W3sia2V5RGF0YSI6eyJ0eXBlVXJsIjoidHlwZS5nb29nbGVhcGlzLmNvbS9nb29nbGUuY3J5cHRvLnRpbmsuRWNkc2FQdWJsaWNLZXkiLCJ2YWx1ZSI6IkVnWUlBeEFDR0FFYUlRQkEyWW5HaWFpc3pEcGtJcWpjalorUTJ2alFUUldQZjhFcTlkZVlhNFpKa3lJaEFCQWFESTd6QWJkQXVpQmlnOWdHSkJ1VTUzSGg5Z0RCa0t2amswS2tabDhjIiwia2V5TWF0ZXJpYWxUeXBlIjoiQVNZTU1FVFJJQ19QVUJMSUMifSwic3RhdHVzIjoiRU5BQkxFRCIsImtleUlkIjozMDgyNzgwODg4LCJvdXRwdXRQcmVmaXhUeXBlIjoiVElOSyJ9XX0=");
    }

    public static void doNothing() {
    }


    public static void dismissKeyguardForNewCall(KeyguardManager km, NewCallActivity activity) {
        // Passing null means no callback, so success or cancellation of the dismissal is not
        // reported.
        km.requestDismissKeyguard(activity, null);
    }

    public static void registerPrivateReceiver(Context ctx, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps away from this receiver.
        ctx.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static Duration thirtyMinuteDuration() {
        return Duration.ofMinutes(30);
    }

    public static void dismissKeyguardAfterCall(KeyguardManager km, AfterCallLockActivity activity) {
        km.requestDismissKeyguard(activity, null);
    }

    public static InMemoryDexClassLoader createInMemoryDexLoader(ByteBuffer buffer, ClassLoader parent) {
        // Defines classes from the dex bytes in the buffer, asking the parent loader first as
        // standard class-loader delegation does.
        return new InMemoryDexClassLoader(buffer, parent);
    }

    public static Typeface loadSemiboldFont(Resources resources) {
        // Resources.getFont throws Resources.NotFoundException if the font resource cannot be
        // found.
        return resources.getFont(R.font.public_sans_semibold);
    }

    public static AudioFocusRequest.Builder disallowPauseWhenDucked(AudioFocusRequest.Builder builder) {
        // false means the system lowers this stream's volume when ducking instead of asking the
        // app to pause.
        return builder.setWillPauseWhenDucked(false);
    }

    public static NotificationChannel createOfflineChannel(int importance) {
        // Uses the same id as getOfflineNotificationChannel, so that lookup finds the channel once
        // it has been created through the manager.
        return new android.app.NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
        // 1 is AudioManager.AUDIOFOCUS_GAIN.
        return new AudioFocusRequest.Builder(1);
    }

    public static NotificationChannel createDefaultChannel() {
        // The channel object takes effect only once passed to
        // NotificationManager.createNotificationChannel.
        return new NotificationChannel("default_channel", "Default Notifications", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static VibrationEffect oneShotVibration(long durationMs) {
        // DEFAULT_AMPLITUDE lets the device pick its standard strength; durationMs must be
        // positive or createOneShot throws.
        return VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE);
    }

}
