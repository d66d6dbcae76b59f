/*
 * AdCore base that asks for no particular size, returning null for the request size, and accepts
 * every size as valid, leaving placement checks to subclasses such as InterstitialAdView.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

import android.content.Context;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adinternal.AdCore;

public abstract class BaseAdView2 extends AdCore {
    public BaseAdView2(Context context) {
        super(context);
    }

    @Override
    public AdSizeSpec getAdSizeForAdRequest() {
        return null;
    }

    @Override
    public boolean isValidAdSize(AdSizeSpec adSize) {
        return true;
    }
}
