/*
 * Holds a linear-layout root with a primary and a secondary text view, given by the caller and
 * kept in final fields.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TwoTextRowBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * Both texts share a type, so argument order alone decides which one becomes primaryText.
     */
    public TwoTextRowBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView primaryText,
        @NonNull TextView secondaryText
    ) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }
}
