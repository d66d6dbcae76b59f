/*
 * Holds the views of one row under a linear-layout root: a shapeable photo and a badge icon inside
 * a relative container, a text label and a divider. The views are given to the constructor, stored
 * in final fields and never replaced.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeablePhotoItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ShapeableImageView photoImage;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final RelativeLayout photoContainer;

    @NonNull
    public final TextView label;

    /**
     * photoImage requires a ShapeableImageView, while badgeIcon accepts any ImageView.
     */
    public ShapeablePhotoItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull View divider,
        @NonNull ShapeableImageView photoImage,
        @NonNull ImageView badgeIcon,
        @NonNull RelativeLayout photoContainer,
        @NonNull TextView label
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.photoImage = photoImage;
        this.badgeIcon = badgeIcon;
        this.photoContainer = photoContainer;
        this.label = label;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }
}
