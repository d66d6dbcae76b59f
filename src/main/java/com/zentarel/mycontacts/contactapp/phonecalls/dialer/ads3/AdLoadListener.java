/*
 * Listens to AdMob events for a banner AdView or a native ad request, and after a failed load
 * falls back according to the cached remote ad settings. The constructor used sets type and fills
 * the shared fields with different objects. For banners, contextRef holds the AdView and extra the
 * BaseActivity; for native ads, contextRef holds the activity and extra the tag string. A loaded
 * banner is swapped into the container. A failed load shows a custom ad, loads a banner for
 * native, or hides the slot.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AppHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Collection;

public final class AdLoadListener extends AdListener {
    public final int type; // 0 = BannerAdManager listener, 1 = NativeAdLoader listener
    public final Object host;            // BannerAdManager or NativeAdLoader
    public final FrameLayout container;      // Ad container view
    public final KeyEvent.Callback contextRef;        // AdView for banner, activity for native
    public final FrameLayout fallbackLayout;   // placeholder, hidden when the ad loads or fails
    public final Object extra;     // BaseActivity for banner, tag String for native

    /**
     * Native constructor, type 1: the NativeAdLoader is stored as host, and the AppCompatActivity
     * goes into contextRef for use by the fallbacks.
     */
    public AdLoadListener(FrameLayout container, FrameLayout fallbackLayout, AppCompatActivity BaseActivity, NativeAdLoader activity, String tag) {
        type = 1; // native listener
        this.host = activity;
        this.container = container;
        this.contextRef = BaseActivity;
        this.fallbackLayout = fallbackLayout;
        this.extra = tag;
    }

    /**
     * Banner constructor, type 0: the AdView is kept in contextRef so onAdLoaded can add it, and
     * the BaseActivity in extra is needed only for a custom banner.
     */
    public AdLoadListener(BannerAdManager activity, FrameLayout container, FrameLayout fallbackLayout, AdView adView, BaseActivity BaseActivity) {
        type = 0; // banner listener
        this.host = activity;
        this.container = container;
        this.fallbackLayout = fallbackLayout;
        this.contextRef = adView;
        this.extra = BaseActivity;
    }

    @Override
    public void onAdLoaded() {
        switch (type) {
            case 0:
                // Banner logic
                super.onAdLoaded();
                AdsUtils.logAftercallAdEvent(((BannerAdManager) host).getCallerActivityAds(), "banner_loaded");
                // Shows the container and hides the placeholder, then replaces any earlier child
                // with this AdView, so only one ad sits in the slot.
                container.setVisibility(View.VISIBLE);
                fallbackLayout.setVisibility(View.GONE);
                container.removeAllViews();
                container.addView((AdView) contextRef);
                break;
            default:
                // Native logic
                super.onAdLoaded();
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (type) {
            case 0:
                // Banner logic
                super.onAdFailedToLoad(adError);
                BannerAdManager bannerManager = (BannerAdManager) host;
                // Logs the error code, then raises the banner shown-failure count by one before a
                // fallback is chosen.
                AdsUtils.logAftercallAdEvent(bannerManager.getCallerActivityAds(), "banner_failed_to_load_" + adError.getCode());
                ((BannerAdManager) host).setAdsBannerFailedCountShow(((BannerAdManager) host).getAdsBannerFailedCountShow() + 1);
                // StringsKt.equals with ignoreCase true is null-safe: a missing model or setting
                // compares false, while "custom" or "CUSTOM" match.
                AdConfig2 cached = AdApplication.Companion.getCachedMyAdModel();
                boolean showCustom = StringsKt.equals((cached != null ? cached.getAdsBannerError() : null), "Custom", true);
                if (showCustom) {
                    AdConfig2 config0 = AdApplication.Companion.getCachedMyAdModel();
                    if (config0 != null) {
                        // Custom stays on only when the model lists at least one custom banner; a
                        // null or empty list, or no cached model, turns it off.
                        Collection<?> customList = config0.getAdsListBanner();
                        if (customList == null || customList.isEmpty()) {
                            showCustom = false;
                        }
                    } else {
                        showCustom = false;
                    }
                }
                if (showCustom) {
                    BannerAdManager.showCustomBanner((BaseActivity) extra, container, fallbackLayout, "Large");
                } else {
                    // With no fallback, both the container and the placeholder are hidden, so the
                    // slot takes no space.
                    container.setVisibility(View.GONE);
                    fallbackLayout.setVisibility(View.GONE);
                }
                break;
            default:
                // Native logic
                AppHelper.incrementFailedNativeCount();
                Activity activity = NativeAdLoader.getAdsActivity((NativeAdLoader) host);
                if (activity != null) {
                    AdsUtils.logAdEvent(activity, "native_failed_to_load_" + adError.getCode());
                }
                // Fallbacks run only while the container is empty, so an ad already in the slot
                // stays, and the failure is just counted and logged.
                if (container.getChildCount() == 0) {
                    AdConfig2 config1 = AdApplication.Companion.getCachedMyAdModel();
                    boolean showFallback = StringsKt.equals((config1 != null ? config1.getAdsNativeError() : null), "Yes", true);
                    String tag0 = (String) extra;
                    AppCompatActivity BaseActivity0 = (AppCompatActivity) contextRef;

                    // For example, "yes" loads a banner into the same container, and "Custom" with
                    // two list entries shows a custom native ad. "Custom" with an empty list, or
                    // any other value, hides the slot.
                    if (showFallback) {
                        // Creates the shared BannerAdManager on first use; the null check below
                        // covers getInstance still returning null.
                        if (BannerAdManager.getInstance() == null) {
                            BannerAdManager.setInstance(new BannerAdManager());
                        }
                        BannerAdManager mgr = BannerAdManager.getInstance();
                        if (mgr != null) {
                            // The banner fills the same container and placeholder and receives the
                            // native tag.
                            mgr.loadBanner(BaseActivity0, container, fallbackLayout, tag0, "");
                        }
                    } else {
                        AdConfig2 config2 = AdApplication.Companion.getCachedMyAdModel();
                        boolean fallbackCustom = StringsKt.equals((config2 != null ? config2.getAdsNativeError() : null), "Custom", true);
                        if (fallbackCustom) {
                            AdConfig2 config3 = AdApplication.Companion.getCachedMyAdModel();
                            if (config3 != null) {
                                Collection<?> col = config3.getAdsListNative();
                                if (col == null || col.isEmpty()) {
                                    fallbackCustom = false;
                                }
                            } else {
                                fallbackCustom = false;
                            }
                        }
                        if (fallbackCustom) {
                            NativeAdLoader.showCustomNativeAd(BaseActivity0, container, fallbackLayout, tag0);
                        } else {
                            container.setVisibility(View.GONE);
                            fallbackLayout.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (type) {
            case 0:
                // Banner logic
                super.onAdClicked();
                AdsUtils.logAftercallAdEvent(((BannerAdManager) host).getCallerActivityAds(), "banner_clicked");
                break;
            default:
                // Native logic
                super.onAdClicked();
                // Native clicks and impressions are logged only when the loader reports an
                // activity, while banner ones always go through logAftercallAdEvent.
                Activity activity = NativeAdLoader.getAdsActivity((NativeAdLoader) host);
                if (activity != null) {
                    AdsUtils.logAdEvent(activity, "native_clicked");
                }
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (type) {
            case 0:
                // Banner logic
                super.onAdImpression();
                AdsUtils.logAftercallAdEvent(((BannerAdManager) host).getCallerActivityAds(), "banner_impression");
                break;
            default:
                // Native logic
                super.onAdImpression();
                Activity activity = NativeAdLoader.getAdsActivity((NativeAdLoader) host);
                if (activity != null) {
                    AdsUtils.logAdEvent(activity, "native_impression");
                }
                break;
        }
    }
}
