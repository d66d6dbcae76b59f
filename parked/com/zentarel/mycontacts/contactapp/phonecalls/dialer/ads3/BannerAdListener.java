/*
 * Handles banner ad callbacks for the aftercall screen and logs each outcome as an aftercall ad
 * event. A successful load stores the view on BannerAdManager as the preloaded caller banner. A
 * failed load marks the failure on the manager and raises its failure counter. After either
 * outcome, if a caller has asked for a banner and the manager still holds that caller's activity,
 * ad frame and shimmer frame, showPreloadedCallerBanner is called so the waiting screen gets
 * handled at once.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final BannerAdManager adManager;
    public final AdView adView;
    public final Context context;

    public BannerAdListener(BannerAdManager bannerAdManager, AdView adView, Context context) {
        this.adManager = bannerAdManager;
        this.adView = adView;
        this.context = context;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        BannerAdManager bannerAdManager = this.adManager;
        // The failure is recorded on the manager before the caller check below, so that state is
        // already set if showPreloadedCallerBanner runs.
        bannerAdManager.markCallerFailedBannerAd();
        // The SDK error code is appended to the event name; for example, error code 3 logs
        // banner_failed_to_load_3.
        String event = "banner_failed_to_load_" + loadAdError.getCode();
        int i = StartupFlags.DEFAULT_STEP;
        AdsUtils.logAftercallAdEvent(this.context, event);
        // The count rises by one for each failed load; nothing in this listener lowers or resets
        // it.
        bannerAdManager.setAdsBannerFailedCountShow(bannerAdManager.getAdsBannerFailedCountShow() + 1);
        // The banner is shown only if a request is pending and all three of activity, ad frame and
        // shimmer frame are non-null; if any one is null, no view work happens here.
        if (bannerAdManager.isCallerRequestBannerAd()) {
            Activity callerActivityAds = bannerAdManager.getCallerActivityAds();
            if (callerActivityAds != null) {
                FrameLayout callerFrameLayoutAds = bannerAdManager.getCallerFrameLayoutAds();
                if (callerFrameLayoutAds != null) {
                    FrameLayout callerShimmerFrameLayoutAds = bannerAdManager.getCallerShimmerFrameLayoutAds();
                    if (callerShimmerFrameLayoutAds != null) {
                        bannerAdManager.showPreloadedCallerBanner(callerActivityAds, callerFrameLayoutAds, callerShimmerFrameLayoutAds);
                    }
                }
            }
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        super.onAdImpression();
        int i = StartupFlags.DEFAULT_STEP;
        AdsUtils.logAftercallAdEvent(this.context, "banner_impression");
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        BannerAdManager bannerAdManager = this.adManager;
        AdView adView = this.adView;
        // The view is stored before the caller check, so the manager keeps it as the preloaded
        // banner even when no caller is waiting yet.
        BannerAdManager.setPreloadCallerBannerAd(bannerAdManager, adView);
        int i = StartupFlags.DEFAULT_STEP;
        AdsUtils.logAftercallAdEvent(this.context, "banner_loaded");
        // This is the same guard as the failure path, so a caller that requested a banner is
        // served as soon as the load finishes.
        if (bannerAdManager.isCallerRequestBannerAd()) {
            Activity callerActivityAds = bannerAdManager.getCallerActivityAds();
            if (callerActivityAds != null) {
                FrameLayout callerFrameLayoutAds = bannerAdManager.getCallerFrameLayoutAds();
                if (callerFrameLayoutAds != null) {
                    FrameLayout callerShimmerFrameLayoutAds = bannerAdManager.getCallerShimmerFrameLayoutAds();
                    if (callerShimmerFrameLayoutAds != null) {
                        bannerAdManager.showPreloadedCallerBanner(callerActivityAds, callerFrameLayoutAds, callerShimmerFrameLayoutAds);
                    }
                }
            }
        }
    }
}
