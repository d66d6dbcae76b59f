package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

/**
 * Holds references to the views of the ad screen. It does no lookup of its own and keeps exactly
 * what the constructor receives.
 */
public final class AdScreenBinding {
    private final ConstraintLayout rootView;
    public final ImageView adButton;
    public final View divider;
    public final AdLayoutBinding nativeAdSmall;
    public final ImageView adIcon;
    public final ImageView adImage;
    public final RelativeLayout adContainer;
    public final RelativeLayout adFrame;

    public AdScreenBinding(ConstraintLayout rootView, ImageView adButton, View divider, AdLayoutBinding nativeAdSmall, ImageView adIcon, ImageView adImage, RelativeLayout adContainer, RelativeLayout adFrame) {
        this.rootView = rootView;
        this.adButton = adButton;
        this.divider = divider;
        this.nativeAdSmall = nativeAdSmall;
        this.adIcon = adIcon;
        this.adImage = adImage;
        this.adContainer = adContainer;
        this.adFrame = adFrame;
    }

    /**
     * The root is reachable only through this getter, never as a public field.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
