/*
 * Holds a linear-layout root and its left and right column layouts, supplied by the caller and
 * stored unchanged.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class TwoColumnBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout leftColumn;

    @NonNull
    public final LinearLayout rightColumn;

    /**
     * All three parameters are LinearLayout, so only their order tells root, left and right apart.
     */
    public TwoColumnBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout leftColumn,
        @NonNull LinearLayout rightColumn
    ) {
        this.rootView = rootView;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }
}
