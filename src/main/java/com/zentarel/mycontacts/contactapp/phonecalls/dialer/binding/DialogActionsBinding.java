/*
 * Holds the views of a dialog made of an icon, an input field, positive and negative buttons and
 * two divider views. The caller supplies every view to the constructor, and because the fields are
 * final the binding points at those same views for its whole lifetime.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogActionsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton positiveButton;

    @NonNull
    public final AppCompatButton negativeButton;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View footerDivider;

    /**
     * Parameters follow field order. Swapping two views of the same type, such as the two buttons
     * or the two dividers, still compiles but wires the wrong view.
     */
    public DialogActionsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton positiveButton,
        @NonNull AppCompatButton negativeButton,
        @NonNull EditText inputField,
        @NonNull View divider,
        @NonNull ImageView icon,
        @NonNull View footerDivider
    ) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.inputField = inputField;
        this.divider = divider;
        this.icon = icon;
        this.footerDivider = footerDivider;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
