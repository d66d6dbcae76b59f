/*
 * Follows one banner load for the in-app ad screen and logs clicks, impressions, loads and
 * failures against the activity the manager currently reports. When BannerAdManager.getAdsActivity
 * returns null, logging is skipped, but the state changes still run. A failed load resets the
 * failure count through AdConfig3 and clears the manager's loading state. A successful load writes
 * zero to KeyFailedCountBanner and then hands the view to markBannerLoaded.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdStatsListener extends AdListener {
    public final BannerAdManager adManager;
    public final AdView adView;

    public BannerAdStatsListener(BannerAdManager bannerAdManager, AdView adView) {
        this.adManager = bannerAdManager;
        this.adView = adView;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        super.onAdClicked();
        // The activity is looked up at callback time, so a click that arrives while the manager
        // has no activity goes unlogged.
        Activity adsActivity = BannerAdManager.getAdsActivity(this.adManager);
        if (adsActivity != null) {
            int i = StartupFlags.DEFAULT_STEP;
            AdsUtils.logAdEvent(adsActivity, "banner_clicked");
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        BannerAdManager bannerAdManager = this.adManager;
        Activity adsActivity = BannerAdManager.getAdsActivity(bannerAdManager);
        if (adsActivity != null) {
            int i = StartupFlags.DEFAULT_STEP;
            // The error code becomes part of the event name; for example, code 2 gives
            // banner_failed_to_load_2.
            AdsUtils.logAdEvent(adsActivity, "banner_failed_to_load_" + loadAdError.getCode());
        }
        // These resets run after logging and whether or not an activity was available, so a
        // failure always leaves the manager ready for a new load.
        AdConfig3.resetFailedCount();
        BannerAdManager.clearBannerLoading(bannerAdManager);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        super.onAdImpression();
        Activity adsActivity = BannerAdManager.getAdsActivity(this.adManager);
        if (adsActivity != null) {
            int i = StartupFlags.DEFAULT_STEP;
            AdsUtils.logAdEvent(adsActivity, "banner_impression");
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        BannerAdManager bannerAdManager = this.adManager;
        Activity adsActivity = BannerAdManager.getAdsActivity(bannerAdManager);
        if (adsActivity != null) {
            int i = StartupFlags.DEFAULT_STEP;
            AdsUtils.logAdEvent(adsActivity, "banner_loaded");
        }
        // Both getContext results must be non-null, or checkNotNull throws before anything is
        // written.
        AdConfig3 appContext = AdApplication.appContext;
        Context context = appContext.getContext();
        Intrinsics.checkNotNull(context);
        Context context2 = appContext.getContext();
        Intrinsics.checkNotNull(context2);
        // The preferences file is named after the app package and opened with mode 0, which is
        // MODE_PRIVATE.
        SharedPreferences.Editor edit = context.getSharedPreferences(context2.getPackageName(), 0).edit();
        edit.putInt("KeyFailedCountBanner", 0);
        // apply updates the in-memory value at once and writes to disk in the background.
        edit.apply();
        // The manager is told last, after the stored failure count is already back to zero.
        BannerAdManager.markBannerLoaded(bannerAdManager, this.adView);
    }
}
