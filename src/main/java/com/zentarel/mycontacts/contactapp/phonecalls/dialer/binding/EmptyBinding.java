package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Wraps only the root layout, so there are no child views to expose.
 */
public final class EmptyBinding {
    private final ConstraintLayout rootView;

    public EmptyBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

}
