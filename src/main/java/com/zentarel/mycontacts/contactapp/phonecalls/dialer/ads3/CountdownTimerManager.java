/*
 * Runs one process-wide countdown for interstitial timing that pauses while the app is in the
 * background and restarts when it returns to the foreground. All state is static, so every caller
 * shares the same timer. init registers the singleton with ProcessLifecycleOwner, and
 * startCountdown starts a new InterstitialTimer that ticks every 1000 ms. onStop cancels the timer
 * and marks it paused, and onStart builds a replacement from remainingTimeInMillis.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class CountdownTimerManager implements DefaultLifecycleObserver {
    public static final CountdownTimerManager instance = new CountdownTimerManager();
    private static CountDownTimer timer;
    private static boolean isRunning;
    private static boolean isPaused;
    private static long remainingTimeInMillis;
    private static long totalDuration;


    private static Context appContext;

    public static final void setRemainingTimeInMillis(long j) {
        CountdownTimerManager.remainingTimeInMillis = j;
    }

    /**
     * Must be called before onStart and onStop fire; without this registration, background pauses
     * never happen.
     */
    public final void init(AdApplication application) {
        appContext = application.getApplicationContext();
        LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.Companion.get();
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public static final Context getAppContext() {
        return appContext;
    }

    public static void stopRunning() {
        isRunning = false;
    }

    public static final long getRemainingTimeInMillis() {
        return remainingTimeInMillis;
    }

    /**
     * Cancels and clears any earlier timer first, so two timers never run together. For example,
     * durationInSeconds 30 sets both totalDuration and remainingTimeInMillis to 30000 ms.
     */
    public static void startCountdown(Context context, long durationInSeconds) {
        CountDownTimer countDownTimer = timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        timer = null;
        isRunning = false;
        isPaused = false;
        remainingTimeInMillis = 0L;
        appContext = context.getApplicationContext();
        long durationInMillis = durationInSeconds * 1000;
        totalDuration = durationInMillis;
        remainingTimeInMillis = durationInMillis;
        timer = new InterstitialTimer(durationInMillis, 1000L).start();
        isRunning = true;
        isPaused = false;
    }

    public static final void resumeCountdown() {
        isPaused = false;
    }

    // Restarts a countdown that was paused while the app was in the background.
    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
        if (isRunning && isPaused) {

            // Restarts with whatever remainingTimeInMillis holds at that moment, and skips the
            // restart if it is 0.
            if (isRunning && isPaused && remainingTimeInMillis > 0) {
                timer = new InterstitialTimer(remainingTimeInMillis, 1000L).start();
                isRunning = true;
                isPaused = false;
            }
        }
    }

    // Pauses the running countdown when the app goes to the background.
    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);

        // The check on isPaused makes a repeated onStop do nothing. The cancelled timer stays in
        // the field until onStart replaces it.
        if (isRunning && !isPaused) {
            CountDownTimer countDownTimer = timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            isPaused = true;
        }
    }


}
