/*
 * Handles the events of one banner AdView that a BannerAdManager requested for an activity and its
 * AdLayoutBinding. On a successful load it clears the stored banner failure counter. If the
 * activity is still alive, it then moves the AdView into holder.flAd and may start a preload. On a
 * failed load it counts the failure and asks the manager to load again into the same views. Each
 * event is logged only when the manager reports a non-null activity, and a click is handed back to
 * the manager.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener3 extends AdListener {
    public final BannerAdManager owner;
    public final AppCompatActivity activity;
    public final AdLayoutBinding holder;
    public final AdView adView;

    public BannerAdListener3(BannerAdManager owner, AppCompatActivity activity, AdLayoutBinding holder, AdView adView) {
        this.owner = owner;
        this.activity = activity;
        this.holder = holder;
        this.adView = adView;
    }

    @Override
    public final void onAdLoaded() {
        Activity activity0;
        super.onAdLoaded();
        activity0 = BannerAdManager.getAdsActivity(owner);
        if (activity0 != null) {
            AdsUtils.logAdEvent(activity0, "banner_loaded");
        }
        // Writes 0 under KeyFailedCountBanner in the private SharedPreferences file named after
        // the app's package; apply() saves it asynchronously, so the call does not block the UI
        // thread.
        AdConfig3 config = AdConfigHolder.INSTANCE;
        Context context0 = config.getContext();
        Context context = config.getContext();
        String packageName = context.getPackageName();
        SharedPreferences preferences = context0.getSharedPreferences(packageName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("KeyFailedCountBanner", 0);
        editor.apply();

        // A destroyed or finishing activity must not get the ad attached, so the AdView is handed
        // back to the manager instead of being shown.
        if (activity.isDestroyed() || activity.isFinishing()) {
            BannerAdManager.releaseAdView(owner, adView);
        } else {
            holder.bannerSmall.loadingLayout.setVisibility(View.GONE);
            // A View can have only one parent, and addView throws if it already has one, so the
            // AdView is detached from any earlier container before it is added here.
            ViewParent bannerParent = adView.getParent();
            if (bannerParent != null) {
                ((ViewGroup) bannerParent).removeView(adView);
            }
            ViewGroup bannerContainerView = holder.flAd;
            bannerContainerView.removeAllViews();
            activity0 = BannerAdManager.getAdsActivity(owner);
            if (activity0 != null) {
                AdsUtils.logAdEvent(activity0, "banner_showed");
            }
            bannerContainerView.addView(adView);
            // A preload starts only when no preloaded banner is held and none is loading, so
            // repeated loads do not start parallel requests.
            if (BannerAdManager.getAdsPreLoadBanner(owner) == null && !BannerAdManager.isBannerLoading(owner)) {
                owner.preloadBanner(activity);
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Activity activity0;
        super.onAdFailedToLoad(adError);

        activity0 = BannerAdManager.getAdsActivity(owner);
        if (activity0 != null) {
            AdsUtils.logAdEvent(activity0, "banner_failed_to_load_" + adError.getCode());
        }
        AdConfig3.incrementFailedBannerCount();
        // After the failure is counted, the banner is requested again into the same flAd and
        // loading layout with the "small" size.
        FrameLayout flAd = holder.flAd;
        FrameLayout loadingView = holder.bannerSmall.loadingLayout;
        BannerAdManager.loadBanner(owner, activity, flAd, loadingView, "small", null, 48);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        Activity activity0 = BannerAdManager.getAdsActivity(owner);
        if (activity0 != null) {
            AdsUtils.logAdEvent(activity0, "banner_impression");
        }
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        Activity activity0 = BannerAdManager.getAdsActivity(owner);
        if (activity0 != null) {
            AdsUtils.logAdEvent(activity0, "banner_clicked");
        }
        // After logging, the click is passed on with the same activity and binding, so the manager
        // acts on the layout this banner lives in.
        owner.handleBannerClick(activity, holder);
    }
}
