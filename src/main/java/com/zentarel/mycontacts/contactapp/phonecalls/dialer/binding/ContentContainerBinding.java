/*
 * Pairs a constraint-layout root with one linear-layout container, both supplied by the caller.
 * The class only stores and returns them and does no inflation or lookup.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentContainerBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentContainer;

    public ContentContainerBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LinearLayout contentContainer
    ) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
