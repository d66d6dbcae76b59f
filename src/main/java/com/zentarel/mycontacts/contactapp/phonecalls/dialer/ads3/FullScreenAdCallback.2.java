package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.browser.AdUrlOpener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.CallbackDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ItemClickListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.ResultCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * One callback for several ad kinds, chosen by type. 0 is app-open (target is an AppOpenManager).
 * 1 is interstitial (target ResultCallback, context Activity). 2 is rewarded (target
 * ItemClickListener). Any other type expects a CallbackDispatcher target and a URL string as
 * context. A mismatched pair throws ClassCastException.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final Object target;
    public final Object context;
    public final int type;

    public FullScreenAdCallback(int type, Object target, Object context) {
        this.type = type;
        this.target = target;
        this.context = context;
    }

    /**
     * Fits type 1, where target must be a ResultCallback and context an Activity.
     */
    public FullScreenAdCallback(Activity activity, ResultCallback callback, int type) {
        this.context = activity;
        this.target = callback;
        this.type = type;
    }

    @Override
    public void onAdClicked() {
        switch (type) {
            case 0:
                super.onAdClicked();
                Activity currentActivity = ((AppOpenManager) target).getAdsActivity();
                if (currentActivity != null) {
                    AdsUtils.logAdEvent(currentActivity, "appopen_clicked");
                }
                break;
            default:
                super.onAdClicked();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (type) {
            case 0: {
                AppOpenManager adManager = (AppOpenManager) target;
                // The shown ad is dropped before the reload, since a full-screen ad object is
                // shown only once.
                adManager.setAppOpenAd(null);
                Activity currentActivity = adManager.getAdsActivity();
                if (currentActivity != null) {
                    AdsUtils.logAdEvent(currentActivity, "appopen_dismissed");
                }
                // The showing flag is cleared before the reload and the showAd call that follow.
                AppOpenManager.setAppIsShowingAd(false);
                adManager.loadAd(adManager.getAdsActivity());
                // For type 0, context must be an Activity.
                adManager.showAd((Activity) context);
                break;
            }
            case 1:
                AdsUtils.logAdEvent((Activity) context, "inter_dismissed");
                ((ResultCallback) target).invoke(AdLoadResult.SUCCESS);
                break;
            case 2:
                AdsUtils.logAdEvent((Activity) context, "reward_dismissed");
                ((ItemClickListener) target).invoke(AdShowResult.DISMISS);
                break;
            default:
                // The URL is opened only on dismissal, using the dispatcher's target as the
                // Context.
                new AdUrlOpener().getLauncher().launch(
                        (Context) ((CallbackDispatcher) target).target,
                        Uri.parse((String) context)
                );
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (type) {
            case 0: {
                // An app-open show failure only logs. The showing flag is left alone because only
                // onAdShowedFullScreenContent sets it.
                Activity currentActivity = ((AppOpenManager) target).getAdsActivity();
                if (currentActivity != null) {
                    AdsUtils.logAdEvent(currentActivity, "appopen_fail_to_show_" + adError.getCode());
                }
                break;
            }
            case 1:
                AdsUtils.logAdEvent((Activity) context, "inter_failed_to_show_" + adError.getCode());
                ((ResultCallback) target).invoke(AdLoadResult.FAILED_SHOW);
                break;
            case 2:
                AdsUtils.logAdEvent((Activity) context, "reward_failed_to_show_" + adError.getCode());
                ((ItemClickListener) target).invoke(AdShowResult.FAILED);
                break;
            default:
                Log.e("AdHandler", "Interstitial ad failed to show: " + adError.getMessage());
                ((CallbackDispatcher) target).source = null;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (type) {
            case 0: {
                // Set when the ad is on screen and cleared on dismissal.
                AppOpenManager.setAppIsShowingAd(true);
                Activity currentActivity = ((AppOpenManager) target).getAdsActivity();
                if (currentActivity != null) {
                    AdsUtils.logAdEvent(currentActivity, "appopen_showed");
                }
                break;
            }
            case 1:
                AdsUtils.logAdEvent((Activity) context, "inter_showed");
                break;
            case 2:
                AdsUtils.logAdEvent((Activity) context, "reward_showed");
                break;
            default:
                Log.e("AdHandler", "Interstitial ad showed");
                ((CallbackDispatcher) target).source = null;
        }
    }
}
