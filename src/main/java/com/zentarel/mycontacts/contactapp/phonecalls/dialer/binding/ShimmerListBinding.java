/*
 * Holds a list screen's views: a RecyclerView, a shimmer placeholder, a title, an icon, a divider
 * and an ad toolbar under one ConstraintLayout root. The constructor only stores references, so
 * starting or stopping the shimmer and showing the list are left to the holder.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding {
    private final ConstraintLayout rootView;

    public final View divider;

    public final ImageView icon;

    public final AdLayoutBinding toolbar;

    public final RecyclerView list;

    /**
     * The shimmer placeholder sits beside the list, so the holder decides which of the two is
     * visible at a time.
     */
    public final ShimmerFrameLayout shimmer;

    public final TextView title;

    /**
     * Each argument is stored unchanged with no null check.
     */
    public ShimmerListBinding(ConstraintLayout rootView, View divider,
            ImageView icon, AdLayoutBinding toolbar, RecyclerView list,
            ShimmerFrameLayout shimmer, TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.icon = icon;
        this.toolbar = toolbar;
        this.list = list;
        this.shimmer = shimmer;
        this.title = title;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

}
