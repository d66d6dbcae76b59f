/*
 * Handles the outcome of one interstitial load. It logs the event, then either updates the failure
 * count or applies the onboarding gate, dismisses the optional progress dialog and finally reports
 * FAILED or shows the ad. On success the ad gets a FullScreenAdCallback carrying the same
 * onResult, so the caller hears the final result from there rather than from this class.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AppHelper;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    /**
     * When true, load outcomes update the stored interstitial failure count; when false, the
     * legacy-mode onboarding gate applies instead.
     */
    public final boolean countFailures;
    public final Dialog progressDialog;
    public final Function1 onResult;

    public InterstitialLoadCallback(Activity activity, boolean countFailures, Dialog progressDialog, Function1 onResult) {
        this.activity = activity;
        this.countFailures = countFailures;
        this.progressDialog = progressDialog;
        this.onResult = onResult;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        int logLevel = StartupFlags.DEFAULT_STEP;
        AdsUtils.logAdEvent(activity, "inter_failed_to_load_" + loadAdError.getCode());
        if (countFailures) {
            AppHelper.incrementFailedInterstitialCount();
        } else if (AdsUtils.isLegacyAdMode() && StartupFlags.getIsOnboardFlowCompleted().getAndSet(true)) {
            return;
        }
        // Any exception from dismiss is only printed, so the result is still delivered.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        onResult.invoke(AdLoadResult.FAILED);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        int logLevel = StartupFlags.DEFAULT_STEP;
        AdsUtils.logAdEvent(activity, "inter_loaded");
        if (countFailures) {
            // A successful load resets the failure count kept in the package-named preferences to
            // 0.
            SharedPreferences prefs = AdApplication.Companion.getApplication().getSharedPreferences(AdApplication.Companion.getApplication().getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("KeyFailedCountInterstitial", 0);
            editor.apply();
        } else if (AdsUtils.isLegacyAdMode() && StartupFlags.getIsOnboardFlowCompleted().getAndSet(true)) {
            return;
        }
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback is set before show so it receives the events of this showing.
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(activity, onResult, 1));
        interstitialAd.setImmersiveMode(true);
        interstitialAd.show(activity);
    }
}
