/*
 * Groups a list screen's views, including two Lottie animation views and two nested row bindings.
 * The caller can switch between list, empty and loading presentations through these fields. The
 * constructor only stores references, so any switching of visibility or playing of animations
 * happens in the code that holds this binding.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

public final class LottieListBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout container;

    /**
     * The two animation views are separate objects, so starting or stopping one does not affect
     * the other.
     */
    public final LottieAnimationView emptyAnimation;

    public final LottieAnimationView loadingAnimation;

    public final AdLayoutBinding toolbar;

    public final RecyclerView list;

    /**
     * Held as whole bindings of other layouts rather than single views, so their inner views are
     * reached through these objects.
     */
    public final CallListItemBinding emptyState;

    public final CallDetailRowBinding loadingState;

    /**
     * Stores each reference unchanged; no view is looked up and no animation is started here.
     */
    public LottieListBinding(ConstraintLayout rootView, FrameLayout container,
            LottieAnimationView emptyAnimation,
            LottieAnimationView loadingAnimation, AdLayoutBinding toolbar,
            RecyclerView list, CallListItemBinding emptyState,
            CallDetailRowBinding loadingState) {
        this.rootView = rootView;
        this.container = container;
        this.emptyAnimation = emptyAnimation;
        this.loadingAnimation = loadingAnimation;
        this.toolbar = toolbar;
        this.list = list;
        this.emptyState = emptyState;
        this.loadingState = loadingState;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

}
