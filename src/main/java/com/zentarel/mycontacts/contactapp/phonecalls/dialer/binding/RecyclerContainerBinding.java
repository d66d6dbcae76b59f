/*
 * Holds a constraint-layout root with a header divider, a RecyclerView and a linear layout for the
 * empty state, all supplied by the caller. getRootView and getRoot both return the same stored
 * root.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerContainerBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout emptyState;

    public RecyclerContainerBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View headerDivider,
        @NonNull RecyclerView recyclerView,
        @NonNull LinearLayout emptyState
    ) {
        // The same views are kept for the binding's lifetime. Pointing at a different list or
        // empty-state view means building a new binding.
        this.rootView = rootView;
        this.headerDivider = headerDivider;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /** The root view, as view-binding callers name it. */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
