/*
 * Holds a list screen's views, a RecyclerView with an icon, divider, thumbnail and ad toolbar,
 * under one ConstraintLayout root. The constructor stores the references unchanged without
 * inflating or checking anything.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

public final class ThumbnailListBinding {
    private final ConstraintLayout rootView;

    public final ImageView icon;

    public final View divider;

    public final ImageView thumbnail;

    public final AdLayoutBinding toolbar;

    public final RecyclerView list;

    /**
     * Each argument goes into its field as is, so a null argument leaves that field null.
     */
    public ThumbnailListBinding(ConstraintLayout rootView, ImageView icon,
            View divider, ImageView thumbnail, AdLayoutBinding toolbar,
            RecyclerView list) {
        this.rootView = rootView;
        this.icon = icon;
        this.divider = divider;
        this.thumbnail = thumbnail;
        this.toolbar = toolbar;
        this.list = list;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

}
