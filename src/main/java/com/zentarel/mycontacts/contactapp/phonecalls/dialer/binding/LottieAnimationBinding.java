/*
 * Wraps the relative-layout root of a view tree that contains a Lottie animation view and exposes
 * that root through getRootView. The binding adds no behavior of its own.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAnimationBinding {
    @NonNull
    private final RelativeLayout rootView;

    // The animation view is accepted but not kept.
    public LottieAnimationBinding(
        @NonNull RelativeLayout rootView,
        @NonNull LottieAnimationView loadingAnimation
    ) {
        this.rootView = rootView;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }
}
