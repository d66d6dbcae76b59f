package com.zentarel.mycontacts.contactapp.phonecalls.dialer.preload;

import android.content.Context;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.InterstitialAdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Mobile Ads initialisation callback of AdsUtils.initAdsIfEnabled (reached only when the
 * config's interstitial preload flag is "yes"): once the SDK is ready, preloads the interstitial.
 * isGdprObtained is kept as the caller passes it.
 */
public final class AdPreloadTask implements Function0 {
    public final Context context;
    public final boolean isGdprObtained;

    public AdPreloadTask(Context context, boolean isGdprObtained) {
        this.context = context;
        this.isGdprObtained = isGdprObtained;
    }

    @Override
    public Object invoke() {
        if (InterstitialAdManager.getInstance() == null) {
            InterstitialAdManager.setInstance(new InterstitialAdManager());
        }
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        if (manager != null) {
            manager.preloadInterstitial(context);
        }
        return Unit.INSTANCE;
    }
}
