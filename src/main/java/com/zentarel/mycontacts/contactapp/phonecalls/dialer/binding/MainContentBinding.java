/*
 * Gathers the views of a screen split into header, content and footer constraint layouts, together
 * with three dividers, a spacer, an icon image, action, close and share icons, a card layout and a
 * nested AdLayoutBinding. Everything arrives through the constructor already built. The class does
 * no lookup and only stores the references in final fields.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

public final class MainContentBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View spacer;

    @NonNull
    public final ImageView iconImage;

    /**
     * Unlike the other fields, this one is typed as AdLayoutBinding rather than as an Android view
     * class.
     */
    @NonNull
    public final AdLayoutBinding contactItem;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final RelativeLayout cardLayout;

    /**
     * The constructor takes fourteen parameters in field order. Four ConstraintLayouts, four plain
     * Views and four ImageViews share types, so a misordered argument compiles silently and binds
     * the wrong view.
     */
    public MainContentBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout contentLayout,
        @NonNull ConstraintLayout footerLayout,
        @NonNull ConstraintLayout headerLayout,
        @NonNull View topDivider,
        @NonNull View middleDivider,
        @NonNull View bottomDivider,
        @NonNull View spacer,
        @NonNull ImageView iconImage,
        @NonNull AdLayoutBinding contactItem,
        @NonNull ImageView actionIcon,
        @NonNull ImageView closeIcon,
        @NonNull ImageView shareIcon,
        @NonNull RelativeLayout cardLayout
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.spacer = spacer;
        this.iconImage = iconImage;
        this.contactItem = contactItem;
        this.actionIcon = actionIcon;
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.cardLayout = cardLayout;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
