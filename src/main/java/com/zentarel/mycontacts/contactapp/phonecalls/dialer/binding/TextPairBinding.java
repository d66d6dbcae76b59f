/*
 * Holds an ad toolbar binding and two text views under one ConstraintLayout root. The constructor
 * stores them unchanged, and getRoot returns the root for attaching the screen.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

public final class TextPairBinding {
    private final ConstraintLayout rootView;

    public final AdLayoutBinding toolbar;

    public final TextView primaryText;

    public final TextView secondaryText;

    /**
     * No lookups run here; the caller passes views that already belong to rootView.
     */
    public TextPairBinding(ConstraintLayout rootView, AdLayoutBinding toolbar,
            TextView primaryText, TextView secondaryText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

}
