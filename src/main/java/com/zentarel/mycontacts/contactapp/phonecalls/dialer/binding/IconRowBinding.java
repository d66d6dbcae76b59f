/*
 * Keeps references to a row of four icons and the layouts around it, all under one
 * ConstraintLayout root. The constructor only stores the references it is given and nothing here
 * inflates or searches for views. getRoot returns that root so a caller can attach or show the
 * row.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconRowBinding {
    private final ConstraintLayout rootView;

    public final View divider;

    public final LinearLayout row;

    public final ConstraintLayout panel;

    public final ConstraintLayout body;

    /**
     * The four icons are separate fields in a fixed order; code that handles them as a group must
     * list each one.
     */
    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final ImageView iconThird;

    public final ImageView iconFourth;

    public final LinearLayout actions;

    /**
     * Each argument is stored as is, and a null argument leaves its matching field null.
     */
    public IconRowBinding(ConstraintLayout rootView, View divider,
            LinearLayout row, ConstraintLayout panel,
            ConstraintLayout body, ImageView iconFirst,
            ImageView iconSecond, ImageView iconThird,
            ImageView iconFourth, LinearLayout actions) {
        this.rootView = rootView;
        this.divider = divider;
        this.row = row;
        this.panel = panel;
        this.body = body;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.actions = actions;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

}
