/*
 * Ad view that accepts a placement only when it reports being interstitial or app-open, and takes
 * its size handling from BaseAdView2.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

import android.content.Context;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.PlacementInfo;

public final class InterstitialAdView extends BaseAdView2 {
    public InterstitialAdView(Context context) {
        super(context);
    }

    @Override
    public boolean isValidAdTypeForPlacement(PlacementInfo placement) {
        return placement.isInterstitial() || placement.isAppOpen();
    }
}
