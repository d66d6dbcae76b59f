/*
 * Turns Google full-screen ad events into the app's own bookkeeping: logging named events through
 * AdsUtils, clearing cached ads and showing flags on the managers, restarting the interstitial
 * countdown, reloading app-open ads and reporting results to callers. Each overridden event first
 * checks byKind and forwards to the matching private ByKind method; otherwise it switches on type.
 * The fields are fixed at construction, and each branch casts them, so the constructor arguments
 * must match the chosen type.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.CallbackDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.TaskRunner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.browser.customtabs.CustomTabsIntent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * One callback class serves both formats. Type 0 is an app-open ad, where context is an
 * AppOpenManager and callback a TaskRunner. Any other type is an interstitial, where context is an
 * InterstitialAdManager.
 *
 * The constructors FullScreenAdCallback(int, Object, Object) and FullScreenAdCallback(Activity,
 * Function1, int) build the second form (byKind set), with its own kinds: 0 is app-open (receiver is
 * an AppOpenManager, context the Activity), 1 is interstitial (receiver a Function1 taking an
 * AdLoadResult, context an Activity), 2 is rewarded (receiver a Function1 taking an AdShowResult),
 * and any other kind expects a CallbackDispatcher receiver and a URL string as context. A
 * mismatched pair throws ClassCastException.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Selects the branch in every event. What each value means depends on byKind.
     */
    public final int type;
    public final Object context;
    /**
     * Used only by the first form; null in the second form, where the ByKind methods never read
     * it.
     */
    public final Activity target;
    /**
     * The first form's continuation. It runs after dismissal or failure and is null in the second
     * form.
     */
    public final Function0 callback;
    /**
     * Null in the first form. In the second form it holds the manager, Function1 or dispatcher
     * that the event acts on.
     */
    public final Object receiver;
    /**
     * Chooses between the two dispatch tables and is set by whichever constructor is used.
     */
    public final boolean byKind;

    /**
     * First form. For type 0, dismissal casts callback to TaskRunner and target to
     * AppCompatActivity, so both must have those types.
     */
    public FullScreenAdCallback(Object context, Activity target, Function0 callback, int type) {
        super();
        this.type = type;
        this.context = context;
        this.target = target;
        this.callback = callback;
        this.receiver = null;
        this.byKind = false;
    }

    /**
     * Second form. AppOpenManager calls it with kind 0, the manager as receiver and the current
     * activity as context.
     */
    public FullScreenAdCallback(int type, Object receiver, Object context) {
        this.type = type;
        this.receiver = receiver;
        this.context = context;
        this.target = null;
        this.callback = null;
        this.byKind = true;
    }

    /**
     * Fits kind 1, where receiver must be a Function1 and context an Activity.
     */
    public FullScreenAdCallback(Activity activity, Function1 callback, int type) {
        this.context = activity;
        this.receiver = callback;
        this.type = type;
        this.target = null;
        this.callback = null;
        this.byKind = true;
    }

    @Override
    public void onAdClicked() {
        if (byKind) {
            onAdClickedByKind();
            return;
        }
        switch (type) {
            case 0:
                super.onAdClicked();
                // adsActivity becomes null once that activity is destroyed; the click is then not
                // logged.
                Activity ctx = ((AppOpenManager) context).getAdsActivity();
                if (ctx != null) {
                    int i = StartupFlags.DEFAULT_STEP;
                    AdsUtils.logAdEvent(ctx, "appopen_clicked");
                }
                break;
            default:
                super.onAdClicked();
                int i = StartupFlags.DEFAULT_STEP;
                // Interstitial events log against the target activity given at construction.
                AdsUtils.logAdEvent(target, "inter_clicked");
                break;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (byKind) {
            onAdDismissedByKind();
            return;
        }
        switch (type) {
            case 0:
                ((AppOpenManager) context).setAppOpenAd(null);
                // Dropping the ad first makes isAppOpenAvailable false, so the loadAd below sends
                // a fresh request instead of returning early.
                AppOpenManager.setAppIsShowingAd(false);
                Activity ctx = ((AppOpenManager) context).getAdsActivity();
                if (ctx != null) {
                    int i = StartupFlags.DEFAULT_STEP;
                    AdsUtils.logAdEvent(ctx, "appopen_dismissed");
                }
                // The loading flag is cleared before loadAd, whose in-flight check would otherwise
                // skip the reload. The caller's TaskRunner runs last.
                AppOpenManager.resetLoading((AppOpenManager) context);
                ((AppOpenManager) context).loadAd((AppCompatActivity) target);
                ((TaskRunner) callback).invoke();
                break;
            default:
                // An interstitial dismissal clears the cached ad, the loading and showing flags
                // and the show timer, then restarts the countdown before running the callback.
                InterstitialAdManager.setInterstitialAd((InterstitialAdManager) context, null);
                ((InterstitialAdManager) context).resetLoading();
                ((InterstitialAdManager) context).setInterstitialShowing(false);
                InterstitialAdManager.clearTimerShow((InterstitialAdManager) context);
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.logAdEvent(target, "inter_dismissed");
                AdConfig2 adsConfig = AdApplication.Companion.getCachedMyAdModel();
                // Throws when no config is cached, so neither the countdown nor the callback runs.
                Intrinsics.checkNotNull(adsConfig);
                // The countdown starts from the config's next-interstitial timer value for the
                // target activity.
                CountdownTimerManager.startCountdown(target, adsConfig.getAdsInterstitialTimerNext());
                callback.invoke();
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (byKind) {
            onAdFailedToShowByKind(adError);
            return;
        }
        switch (type) {
            case 0:
                // On an app-open show failure the caller's TaskRunner runs first. The failure is
                // then logged with the error code appended, for example code 3 gives
                // "appopen_fail_to_show_3".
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
                // A failed interstitial is reset exactly like a dismissed one, countdown included,
                // so the caller continues in both cases.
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
        if (byKind) {
            onAdShowedByKind();
            return;
        }
        switch (type) {
            case 0:
                // While this static flag is true, onAppStateChanged does not show another app-open
                // ad.
                AppOpenManager.setAppIsShowingAd(true);
                Activity ctx = ((AppOpenManager) context).getAdsActivity();
                if (ctx != null) {
                    int i = StartupFlags.DEFAULT_STEP;
                    AdsUtils.logAdEvent(ctx, "appopen_showed");
                }
                break;
            default:
                // The cached interstitial is dropped as soon as it shows, so later checks see no
                // cached ad. The showing flag stays true until dismissal or failure.
                InterstitialAdManager.setInterstitialAd((InterstitialAdManager) context, null);
                ((InterstitialAdManager) context).setInterstitialShowing(true);
                int i = StartupFlags.DEFAULT_STEP;
                AdsUtils.logAdEvent(target, "inter_showed");
                break;
        }
    }

    /**
     * Only kind 0 logs a click; every other kind just calls the superclass.
     */
    private void onAdClickedByKind() {
        switch (type) {
            case 0:
                super.onAdClicked();
                Activity currentActivity = ((AppOpenManager) receiver).getAdsActivity();
                if (currentActivity != null) {
                    AdsUtils.logAdEvent(currentActivity, "appopen_clicked");
                }
                break;
            default:
                super.onAdClicked();
        }
    }

    private void onAdDismissedByKind() {
        switch (type) {
            case 0: {
                // Kind 0 mirrors the first form's dismissal but reloads for the stored
                // adsActivity. loadAd returns at once when that is null.
                AppOpenManager adManager = (AppOpenManager) receiver;
                adManager.setAppOpenAd(null);
                Activity currentActivity = adManager.getAdsActivity();
                if (currentActivity != null) {
                    AdsUtils.logAdEvent(currentActivity, "appopen_dismissed");
                }
                // The showing flag is cleared before the reload and the show that follow.
                AppOpenManager.setAppIsShowingAd(false);
                adManager.loadAd(adManager.getAdsActivity());
                // For kind 0, context must be an Activity. Only a fresh ad that is already
                // cached is shown.
                if (adManager.isAppOpenAvailable()) {
                    adManager.getAppOpenAd().show((Activity) context);
                }
                break;
            }
            case 1:
                // For an interstitial, a dismissal is reported to the receiver as SUCCESS.
                AdsUtils.logAdEvent((Activity) context, "inter_dismissed");
                ((Function1) receiver).invoke(AdLoadResult.SUCCESS);
                break;
            case 2:
                // A dismissed rewarded ad is reported as DISMISS.
                AdsUtils.logAdEvent((Activity) context, "reward_dismissed");
                ((Function1) receiver).invoke(AdShowResult.DISMISS);
                break;
            default:
                // The URL is opened only on dismissal, using the dispatcher's first slot as the
                // Context.
                new CustomTabsIntent.Builder().build().launchUrl(
                        (Context) ((CallbackDispatcher) receiver).first,
                        Uri.parse((String) context)
                );
        }
    }

    private void onAdFailedToShowByKind(AdError adError) {
        switch (type) {
            case 0: {
                // Kind 0 only logs the failure; no callback runs.
                Activity currentActivity = ((AppOpenManager) receiver).getAdsActivity();
                if (currentActivity != null) {
                    AdsUtils.logAdEvent(currentActivity, "appopen_fail_to_show_" + adError.getCode());
                }
                break;
            }
            case 1:
                // Kind 1 reports FAILED_SHOW and kind 2 reports FAILED, each after logging with
                // the error code.
                AdsUtils.logAdEvent((Activity) context, "inter_failed_to_show_" + adError.getCode());
                ((Function1) receiver).invoke(AdLoadResult.FAILED_SHOW);
                break;
            case 2:
                AdsUtils.logAdEvent((Activity) context, "reward_failed_to_show_" + adError.getCode());
                ((Function1) receiver).invoke(AdShowResult.FAILED);
                break;
            default:
                // For the dispatcher kind, a show failure clears the dispatcher's second slot and
                // opens no URL.
                Log.e("AdHandler", "Interstitial ad failed to show: " + adError.getMessage());
                ((CallbackDispatcher) receiver).second = null;
        }
    }

    private void onAdShowedByKind() {
        switch (type) {
            case 0: {
                AppOpenManager.setAppIsShowingAd(true);
                Activity currentActivity = ((AppOpenManager) receiver).getAdsActivity();
                if (currentActivity != null) {
                    AdsUtils.logAdEvent(currentActivity, "appopen_showed");
                }
                break;
            }
            case 1:
                // Kinds 1 and 2 only log when the ad is shown.
                AdsUtils.logAdEvent((Activity) context, "inter_showed");
                break;
            case 2:
                AdsUtils.logAdEvent((Activity) context, "reward_showed");
                break;
            default:
                // Showing clears the dispatcher's second slot, just as a failure does. The first
                // slot is kept for the URL launch on dismissal.
                Log.e("AdHandler", "Interstitial ad showed");
                ((CallbackDispatcher) receiver).second = null;
        }
    }
}
