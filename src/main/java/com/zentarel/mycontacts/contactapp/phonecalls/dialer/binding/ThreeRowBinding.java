/*
 * Stores a linear-layout root with two row layouts and a label text, all passed in by the caller.
 * The binding only hands out these references and does no inflation.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ThreeRowBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final TextView labelText;

    /**
     * The two row parameters share a type, so their order alone decides which becomes firstRow and
     * which becomes secondRow.
     */
    public ThreeRowBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout firstRow,
        @NonNull LinearLayout secondRow,
        @NonNull TextView labelText
    ) {
        this.rootView = rootView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.labelText = labelText;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }
}
