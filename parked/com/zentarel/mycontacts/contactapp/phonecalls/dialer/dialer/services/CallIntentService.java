/*
 * Receives the platform's in-call events and passes them on. Audio-route changes and removals are
 * posted as events on EventDispatcher, and each added call gets callListener and a screen-state
 * message on mainHandler. Ringing calls start a local ringtone or vibration and a CallRunnable.
 * onCreate must run first: it fills preferenceHolder and callNotifier and registers the service on
 * MyApplication, and onCallRemoved reads preferenceHolder. The ringtone player and vibrator are
 * kept in fields so that stopRingtone and stopVibrator, both called from onDestroy, can release
 * them.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialer.services;

import runners.CallRunnable;

import state.PostCallData;

import handlers.ServiceHandler;

import settings.AppPreferences;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.MyApplication;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialer.models.CallModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialer.models.InNotificationModel;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.activity.missedcall.Missed_Call_Activity;
import com.google.android.gms.internal.ads.Yn;

import prefs.SharedPrefsHolder;

import bus.EventDispatcher;

import callbacks.CallCallback;
import callbacks.RingtonePreparedListener;

import events.AudioStateChangedEvent;
import events.CallRemovedEvent;

import notifier.CallNotifier;

import tasks.CallTask;

/**
 * In-call service: tracks added and removed calls, rings or vibrates for incoming calls
 * and opens the post-call screen when the last call ends.
 */
@SuppressLint("NewApi")
public class CallIntentService extends InCallService {
    /**
     * Shared with CallForegroundService, which reads the caller name and number from it and falls
     * back to defaults when it is null; this class never assigns it.
     */
    public static InNotificationModel incomingCallInfo;
    public AppPreferences preferenceHolder;
    /**
     * One instance is registered on every added call and unregistered on removal, so the same
     * object must be used both times.
     */
    public final CallCallback callListener = new CallCallback(this);
    /**
     * Main-looper handler that receives the screen-state messages posted by onCallAdded.
     */
    public final ServiceHandler mainHandler = new ServiceHandler(this, Looper.getMainLooper(), 4);
    public CallIntentService instance;
    /**
     * Set once the flash has been started for a ringing call; nothing in this class resets it, so
     * later ringing calls on the same instance skip the flash.
     */
    public boolean flashShown = false;
    public Call currentCall;
    public String currentNumber;
    /**
     * Number of the most recently removed call; null when it could not be read, which suppresses
     * the post-call screen.
     */
    public String lastCallNumber = "";
    public CallNotifier callNotifier;
    /**
     * Chosen from the ringer mode for each ringing call; both keep their previous values if
     * AudioManager is unavailable.
     */
    public boolean ringEnabled = false, vibrateEnabled = false;
    public Vibrator vibrator;
    public MediaPlayer ringtonePlayer;

    @Override
    public void onCallAudioStateChanged(CallAudioState audioState) {
        if (audioState != null) {
            EventDispatcher.getDefault().post(new AudioStateChangedEvent(audioState));
        }
        super.onCallAudioStateChanged(audioState);
    }


    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);
        currentCall = call;
        boolean isActiveState = false;
        // Any of these states means the call is already under way or has just ended, not waiting
        // to be answered.
        if (call.getState() == Call.STATE_ACTIVE || call.getState() == Call.STATE_DIALING || call.getState() == Call.STATE_CONNECTING || call.getState() == Call.STATE_HOLDING || call.getState() == Call.STATE_DISCONNECTED
        ) {
            isActiveState = true;
        }
        call.registerCallback(callListener);
        PowerManager pm = (PowerManager) getApplicationContext().getSystemService(POWER_SERVICE);
        // The number is the scheme-specific part of the handle, e.g. "tel:5551234" gives
        // "5551234"; it is null when the details or the handle are missing.
        this.currentNumber = call.getDetails() != null && call.getDetails().getHandle() != null ? call.getDetails().getHandle().getSchemeSpecificPart() : null;
        Message message = new Message();
        message.what = 1010109;
        // arg1 is -1 when the screen is off or locked. It is 1 when the screen is unlocked and the
        // call is in an active-like state, more than one call exists, or the device is from one
        // specific manufacturer. A single ringing call on an unlocked screen sends no message at
        // all.
        if (!pm.isInteractive()) {
            message.arg1 = -1;
            mainHandler.sendMessage(message);
        } else {
            if (((KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode()) {
                message.arg1 = -1;
                mainHandler.sendMessage(message);
            } else {
                if (isActiveState || getCalls().size() > 1 || Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
                    message.arg1 = 1;
                    mainHandler.sendMessage(message);
                }
            }
        }

        // Local ring or vibration runs only above API 29; on older versions only the CallRunnable
        // below is started.
        if (call.getState() == Call.STATE_RINGING) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

                if (audio != null) {
                    // Normal mode rings, vibrate mode vibrates, and silent mode does neither.
                    switch (audio.getRingerMode()) {
                        case AudioManager.RINGER_MODE_NORMAL:
                            ringEnabled = true;
                            vibrateEnabled = false;
                            break;
                        case AudioManager.RINGER_MODE_SILENT:
                            ringEnabled = false;
                            vibrateEnabled = false;
                            break;
                        case AudioManager.RINGER_MODE_VIBRATE:
                            ringEnabled = false;
                            vibrateEnabled = true;
                            break;
                    }
                }


                if (ringEnabled) {
                    // Releases any player left from an earlier call before creating a new one, so
                    // the old one is not left playing or leaked.
                    stopRingtone();
                    // MediaPlayer.create returns null if the default ringtone cannot be opened,
                    // and then nothing plays.
                    ringtonePlayer = MediaPlayer.create(this, Settings.System.DEFAULT_RINGTONE_URI);
                    if (ringtonePlayer != null) {
                        ringtonePlayer.setLooping(true);
                        ringtonePlayer.setOnPreparedListener(new RingtonePreparedListener());
                        ringtonePlayer.start();
                    }
                } else if (vibrateEnabled) {
                    vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // Wait/buzz millisecond pairs starting with a 0 ms delay; repeat index 0 loops
                    // the whole pattern until stopVibrator cancels it.
                    long[] pattern = {0, 250, 200, 250, 150, 150, 75, 150, 75, 150};
                    vibrator.vibrate(pattern, 0);
                }
            }
            // Each ringing call gets its own CallModel, handed to a background CallRunnable
            // together with this service.
            CallModel callModel = new CallModel(call);
            new Thread(new CallRunnable(20, this, callModel)).start();
        }
        if (call.getState() == Call.STATE_RINGING && !flashShown) {
            // Creates the shared preferences holder, backed by the "contactsKey" file, only if it
            // does not exist yet.
            if (SharedPrefsHolder.instance == null) {
                SharedPrefsHolder.instance = new SharedPrefsHolder(5);
                SharedPrefsHolder.instance.preferences = getSharedPreferences("contactsKey", MODE_PRIVATE);
                ((SharedPreferences) SharedPrefsHolder.instance.preferences).edit();
            }
            // The flash setting counts as on when it has never been stored.
            boolean flash = ((SharedPreferences) SharedPrefsHolder.instance.preferences).getBoolean("led_flash", true);
            if (flash) {
                Yn callFlashHelper = Yn.b(this);
                callFlashHelper.a(-1);
                flashShown = true;
            }
        }
    }

    /**
     * Cancels only when the device reports a vibrator, but clears the field either way so the next
     * call starts fresh; exceptions are logged, not thrown.
     */
    public final void stopVibrator() {
        try {
            if (vibrator != null) {
                if (vibrator.hasVibrator()) {
                    vibrator.cancel();
                }
                vibrator = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCallRemoved(Call call) {
        super.onCallRemoved(call);
        // Mirrors registerCallback in onCallAdded.
        call.unregisterCallback(callListener);
        EventDispatcher.getDefault().post(new CallRemovedEvent());
        try {
            new Thread(new CallTask(2)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Call call_to_check;
            // For a conference, the number is taken from its first child; an empty child list or a
            // missing handle throws and leaves lastCallNumber null.
            if (call.getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE)) {
                call_to_check = call.getChildren().get(0);
            } else {
                call_to_check = call;
            }
            lastCallNumber = call_to_check.getDetails().getHandle().getSchemeSpecificPart();
        } catch (Exception e) {
            lastCallNumber = null;
        }

        // getCalls() is empty only once the last call is gone, so a post-call screen never opens
        // while a held or conference call remains.
        if (getCalls().isEmpty()) {
            // preferenceHolder comes from onCreate; the PostCallScreen setting defaults to on, and
            // the number is passed over through the static PostCallData.phoneNumber.
            if (lastCallNumber != null && ((SharedPreferences) preferenceHolder.preferences).getBoolean("PostCallScreen", true)) {
                Intent postcall_screen = new Intent(getApplicationContext(), Missed_Call_Activity.class);
                PostCallData.phoneNumber = lastCallNumber;
                // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TOP
                // reuses an existing instance by clearing the activities above it.
                postcall_screen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getApplicationContext().startActivity(postcall_screen);
            }

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers the service on MyApplication so other code can reach it; the application
        // context must be a MyApplication, or the cast fails.
        this.instance = this;
        this.preferenceHolder = new AppPreferences(this);
        ((MyApplication) getApplicationContext()).callService = this.instance;
        Context applicationContext = getApplicationContext();
        // The notifier gets the application context and its own AppPreferences rather than the
        // service itself.
        CallNotifier callNotifier = new CallNotifier();
        callNotifier.context = applicationContext;
        callNotifier.preferences = new AppPreferences(applicationContext);
        this.callNotifier = callNotifier;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ensures sound and vibration stop if the service is destroyed while a call is ringing.
        stopRingtone();
        stopVibrator();
    }

    /**
     * Stop runs only while the player is playing; reset and release always run. The field is always cleared,
     * and exceptions are logged.
     */
    public final void stopRingtone() {
        try {
            if (ringtonePlayer != null) {
                if (ringtonePlayer.isPlaying()) {
                    ringtonePlayer.stop();
                }
                ringtonePlayer.reset();
                ringtonePlayer.release();
                ringtonePlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
