/*
 * Interstitial ad wrapper that builds its inner view as an InterstitialAdView and passes the
 * context, placement string and AdOptions up to FullscreenAdView.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

import android.content.Context;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.kotlinsupport.ConstructorMarker;

public final class InterstitialAdContainer extends FullscreenAdView {
    public InterstitialAdContainer(Context context, String str, AdOptions adConfig) {
        super(context, str, adConfig);
    }

    @Override
    public InterstitialAdView constructAdInternal$vungle_ads_release(Context context) {
        return new InterstitialAdView(context);
    }

    public InterstitialAdContainer(Context context, String str, AdOptions adConfig, int i, ConstructorMarker marker) {
        // Bit 4 of i swaps adConfig for a fresh AdOptions; for example, i = 4 ignores the passed
        // value, and i = 0 keeps it.
        this(context, str, (i & 4) != 0 ? new AdOptions() : adConfig);
    }
}
