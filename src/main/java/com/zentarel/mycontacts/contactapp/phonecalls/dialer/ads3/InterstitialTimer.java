/*
 * Counts down to the next timer-driven interstitial. On each tick it keeps CountdownTimerManager's
 * remaining time current, and when it finishes it arms InterstitialAdManager to show an ad.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.content.Context;
import android.os.CountDownTimer;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialTimer extends CountDownTimer {

    public InterstitialTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * Marks the countdown as stopped, calls resumeCountdown and zeroes the remaining time before
     * arming the ad. The shared manager is created on demand if none exists, and nothing is armed
     * when CountdownTimerManager has no app context.
     */
    @Override
    public final void onFinish() {
        CountdownTimerManager.stopRunning();
        CountdownTimerManager.resumeCountdown();
        CountdownTimerManager.setRemainingTimeInMillis(0);
        Context appContext = CountdownTimerManager.getAppContext();
        if (appContext != null) {
            if (InterstitialAdManager.getInstance() == null) {
                InterstitialAdManager.setInstance(new InterstitialAdManager());
            }
            InterstitialAdManager mInstance = InterstitialAdManager.getInstance();
            if (mInstance != null) {
                mInstance.showAfterTimer(appContext);
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        CountdownTimerManager.setRemainingTimeInMillis(millisUntilFinished);
        long seconds = CountdownTimerManager.getRemainingTimeInMillis() / 1000;
        int step = StartupFlags.DEFAULT_STEP;
        Intrinsics.checkNotNullParameter("TIMER : " + seconds, "log");
    }
}
