package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.TaskRunner;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Action;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * One callback class serves both formats. Type 0 is an app-open ad, where context is an
 * AppOpenManager and callback a TaskRunner. Any other type is an interstitial, where context is an
 * InterstitialAdManager.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int type;
    public final Object context;
    public final Activity target;
    public final Action callback;

    public FullScreenAdCallback(Object context, Activity target, Action callback, int type) {
        super();
        this.type = type;
        this.context = context;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        switch (type) {
            case 0:
                super.onAdClicked();
                Activity ctx = ((AppOpenManager) context).getAdsActivity();
                if (ctx != null) {
                    int i = StartupFlags.DEFAULT_STEP;
                    AdsUtils.logAdEvent(ctx, "appopen_clicked");
                }
                break;
            default:
                super.onAdClicked();
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.logAdEvent(target, "inter_clicked");
                break;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (type) {
            case 0:
                ((AppOpenManager) context).setAppOpenAd(null);
                AppOpenManager.setAppIsShowingAd(false);
                Activity ctx = ((AppOpenManager) context).getAdsActivity();
                if (ctx != null) {
                    int i = StartupFlags.DEFAULT_STEP;
                    AdsUtils.logAdEvent(ctx, "appopen_dismissed");
                }
                // Clears the loading flag so loadAd may start a new request. target must be an
                // AppCompatActivity, or the cast throws.
                AppOpenManager.resetLoading((AppOpenManager) context);
                ((AppOpenManager) context).loadAd((AppCompatActivity) target);
                ((TaskRunner) callback).invoke();
                break;
            default:
                InterstitialAdManager.setInterstitialAd((InterstitialAdManager) context, null);
                ((InterstitialAdManager) context).resetLoading();
                ((InterstitialAdManager) context).setInterstitialShowing(false);
                InterstitialAdManager.clearTimerShow((InterstitialAdManager) context);
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.logAdEvent(target, "inter_dismissed");
                AdConfig2 adsConfig = AdApplication.Companion.getCachedMyAdModel();
                // A loaded config is required here; checkNotNull fails otherwise.
                Intrinsics.checkNotNull(adsConfig);
                // Starts the wait before the next interstitial, using the configured value.
                CountdownTimerManager.startCountdown(target, adsConfig.getAdsInterstitialTimerNext());
                callback.invoke();
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(adError, "adError");
                ((TaskRunner) callback).invoke();
                Activity ctx = ((AppOpenManager) context).getAdsActivity();
                if (ctx != null) {
                    int i = StartupFlags.DEFAULT_STEP;
                    AdsUtils.logAdEvent(ctx, "appopen_fail_to_show_" + adError.getCode());
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(adError, "adError");
                InterstitialAdManager.setInterstitialAd((InterstitialAdManager) context, null);
                ((InterstitialAdManager) context).resetLoading();
                ((InterstitialAdManager) context).setInterstitialShowing(false);
                InterstitialAdManager.clearTimerShow((InterstitialAdManager) context);
                int i = StartupFlags.DEFAULT_STEP;
                String s = "inter_failed_to_show_" + adError.getCode();
                Activity targetActivity = target;
                AdsUtils.logAdEvent(targetActivity, s);
                AdConfig2 adsConfig = AdApplication.Companion.getCachedMyAdModel();
                Intrinsics.checkNotNull(adsConfig);
                CountdownTimerManager.startCountdown(targetActivity, adsConfig.getAdsInterstitialTimerNext());
                callback.invoke();
                break;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (type) {
            case 0:
                AppOpenManager.setAppIsShowingAd(true);
                Activity ctx = ((AppOpenManager) context).getAdsActivity();
                if (ctx != null) {
                    int i = StartupFlags.DEFAULT_STEP;
                    AdsUtils.logAdEvent(ctx, "appopen_showed");
                }
                break;
            default:
                // The reference is dropped as soon as the ad shows, so the manager no longer holds
                // an ad that has already been used.
                InterstitialAdManager.setInterstitialAd((InterstitialAdManager) context, null);
                ((InterstitialAdManager) context).setInterstitialShowing(true);
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.logAdEvent(target, "inter_showed");
                break;
        }
    }
}
