package com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget;

import android.view.View;
import android.widget.FrameLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.viewbinding.ViewBindings;

/**
 * The splash ad container nested in the ad card (include_ad_splash, id splashLayout): its root and
 * its flAd, which AdsUtils.showSplashAd hides.
 */
public final class SplashLayoutBinding {
    private final FrameLayout rootView;
    public final FrameLayout flAd;

    public SplashLayoutBinding(FrameLayout rootView, FrameLayout flAd) {
        this.rootView = rootView;
        this.flAd = flAd;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming flAd when the nested layout lacks it. */
    public static SplashLayoutBinding bind(View rootView) {
        FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAd);
        if (flAd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.flAd)));
        }
        return new SplashLayoutBinding((FrameLayout) rootView, flAd);
    }
}
