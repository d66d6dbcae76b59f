/*
 * Holds typed references to the views of layout activity_caller_id_activity. inflate builds the
 * view tree and hands its root to bind, which looks up seven child ids in a fixed order, wraps the
 * ltNativeSmall view in an AdLayoutBinding and passes everything to the constructor. A binding can
 * also be made from a tree that already exists by calling bind directly.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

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

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes are not resolved against any container
     * and nothing is attached.
     */
    public static AdScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated with attachToRoot false and added by hand below, so parent
        // must be non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_caller_id_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds activity_caller_id_activity; a missing view throws NullPointerException naming its id. */
    public static AdScreenBinding bind(View rootView) {
        // Index order matters because the constructor call reads views by position, so ids[3]
        // (rdbDisable) lands in adIcon and ids[6] (rlEnable) lands in adFrame; inserting an id
        // here shifts every later field.
        int[] ids = {R.id.backImageview, R.id.divider, R.id.ltNativeSmall, R.id.rdbDisable, R.id.rdbEnable, R.id.rlDisable, R.id.rlEnable};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first missing id, so only that one is reported and later ids
            // are not checked.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The casts assume each view's type, so a view of another type under one of these ids
        // throws ClassCastException here, after every lookup has already succeeded.
        return new AdScreenBinding((ConstraintLayout) rootView, (ImageView) views[0], views[1], AdLayoutBinding.bind(views[2]),
                (ImageView) views[3], (ImageView) views[4], (RelativeLayout) views[5], (RelativeLayout) views[6]);
    }
}
