/*
 * Logs AdMob events for either a banner or a native ad, and the type field decides how target is
 * read. A value of 0 casts target to BannerAdManager, and every other value casts it to
 * NativeAdLoader. Banner events go through logAftercallAdEvent with the manager's caller activity.
 * Native events are logged only when the loader reports a non-null activity. A failed load also
 * updates the matching failure state on the target.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Activity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AppHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class TypedAdListener extends AdListener {
    /**
     * Only 0 selects the banner path; any other value takes the native path, so target must then
     * be a NativeAdLoader or the cast fails.
     */
    public final int type; // 0 = Banner, 1 = Native
    public final Object target;

    public TypedAdListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAdLoaded() {
        switch (type) {
            case 0:
                super.onAdLoaded();
                BannerAdManager caller0 = (BannerAdManager) target;
                AdsUtils.logAftercallAdEvent(caller0.getCallerActivityAds(), "banner_loaded");
                break;
            // A native load only reaches the base class; nothing is logged for it.
            default:
                super.onAdLoaded();
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (type) {
            case 0:
                super.onAdFailedToLoad(adError);
                BannerAdManager caller0 = (BannerAdManager) target;
                // Calls clearCallerRequestBannerAd before logging, then raises the shown-failure
                // count by one, so a count of 2 becomes 3.
                caller0.clearCallerRequestBannerAd();
                AdsUtils.logAftercallAdEvent(caller0.getCallerActivityAds(), "banner_failed_to_load_" + adError.getCode());
                caller0.setAdsBannerFailedCountShow(caller0.getAdsBannerFailedCountShow() + 1);
                break;
            default:
                NativeAdLoader loader0 = (NativeAdLoader) target;
                // The native path resets the loader's loading state, then logs the error code and
                // increments the native failure count; unlike the other branches, it does not call
                // super.
                NativeAdLoader.resetLoadingState(loader0);
                Activity activity = NativeAdLoader.getAdsActivity(loader0);
                if (activity != null) {
                    AdsUtils.logAdEvent(activity, "native_failed_to_load_" + adError.getCode());
                }
                AppHelper.incrementFailedNativeCount();
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (type) {
            case 0:
                super.onAdImpression();
                BannerAdManager caller0 = (BannerAdManager) target;
                AdsUtils.logAftercallAdEvent(caller0.getCallerActivityAds(), "banner_impression");
                break;
            default:
                super.onAdImpression();
                Activity activity2 = NativeAdLoader.getAdsActivity((NativeAdLoader) target);
                if (activity2 != null) {
                    AdsUtils.logAdEvent(activity2, "native_impression");
                }
                break;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (type) {
            case 0:
                super.onAdClicked();
                BannerAdManager caller0 = (BannerAdManager) target;
                AdsUtils.logAftercallAdEvent(caller0.getCallerActivityAds(), "banner_clicked");
                break;
            default:
                super.onAdClicked();
                Activity activity2 = NativeAdLoader.getAdsActivity((NativeAdLoader) target);
                if (activity2 != null) {
                    AdsUtils.logAdEvent(activity2, "native_clicked");
                }
                break;
        }
    }
}
