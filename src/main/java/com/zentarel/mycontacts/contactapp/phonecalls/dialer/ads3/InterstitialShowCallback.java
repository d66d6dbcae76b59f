/*
 * Tracks one shown interstitial through its full-screen events and keeps the owning
 * InterstitialAdManager in step. Showing clears the stored ad and marks the manager as showing.
 * Dismissal and show failure both clear it, reset loading, mark it not showing, start preloading
 * the next ad and then run onClosed. Dismissal also resets the saved interval state for either the
 * back-press or the start trigger, chosen by isBackPress.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Activity;
import android.content.SharedPreferences;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AppHelper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final InterstitialAdManager adFlow;
    public final Activity activity;
    public final Function0 onClosed;
    /**
     * Chooses whether dismissal resets the back-press or the start interval preferences.
     */
    public final boolean isBackPress;

    public InterstitialShowCallback(Activity activity, InterstitialAdManager adFlow, Function0 onClosed, boolean isBackPress) {
        this.isBackPress = isBackPress;
        this.activity = activity;
        this.adFlow = adFlow;
        this.onClosed = onClosed;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        int logLevel = StartupFlags.DEFAULT_STEP;
        AdsUtils.logAdEvent(activity, "inter_clicked");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Each trigger gets its first-time flag set to false and its interval counter set back to
        // 1.
        if (isBackPress) {
            SharedPreferences.Editor editor = AppHelper.getDefaultPreferences().edit();
            editor.putBoolean("KeyInterstitialBackIntervalFirst", false);
            editor.apply();
            SharedPreferences.Editor editor2 = AppHelper.getDefaultPreferences().edit();
            editor2.putInt("KeyInterstitialBackInterval", 1);
            editor2.apply();
        } else {
            SharedPreferences.Editor editor = AppHelper.getDefaultPreferences().edit();
            editor.putBoolean("KeyInterstitialStartIntervalFirst", false);
            editor.apply();
            SharedPreferences.Editor editor2 = AppHelper.getDefaultPreferences().edit();
            editor2.putInt("KeyInterstitialStartInterval", 1);
            editor2.apply();
        }
        int logLevel = StartupFlags.DEFAULT_STEP;
        AdsUtils.logAdEvent(activity, "inter_dismissed");
        InterstitialAdManager.setInterstitialAd(adFlow, null);
        adFlow.resetLoading();
        adFlow.setInterstitialShowing(false);
        adFlow.preloadInterstitial(activity);
        onClosed.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // No interval preferences change on this path, unlike a dismissal.
        InterstitialAdManager.setInterstitialAd(adFlow, null);
        adFlow.resetLoading();
        adFlow.setInterstitialShowing(false);
        int logLevel = StartupFlags.DEFAULT_STEP;
        AdsUtils.logAdEvent(activity, "inter_failed_to_show_" + adError.getCode());
        adFlow.preloadInterstitial(activity);
        onClosed.invoke();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The stored ad is cleared as soon as it shows, and the dismissal or failure callbacks
        // clear it again.
        InterstitialAdManager.setInterstitialAd(adFlow, null);
        adFlow.setInterstitialShowing(true);
        int logLevel = StartupFlags.DEFAULT_STEP;
        AdsUtils.logAdEvent(activity, "inter_showed");
    }
}
