/*
 * Pairs a title text with a nested AdLayoutBinding under a constraint-layout root. Implementing
 * ViewBinding lets code written against that interface get the root through getRoot without
 * knowing this class.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding;

public final class TitleRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdLayoutBinding contactRow;

    @NonNull
    public final TextView titleText;

    public TitleRowBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AdLayoutBinding contactRow,
        @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.contactRow = contactRow;
        this.titleText = titleText;
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout, so direct callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
