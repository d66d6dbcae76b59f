/*
 * Holds typed references to the views of a dialog with an avatar image, a message text, a name
 * input, confirm and cancel buttons, a separator and a bottom spacer. Callers reach each view
 * through a field instead of looking it up by id. Nothing here inflates a layout: the caller
 * builds every view and passes it in.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContactDialogBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final View separator;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View bottomSpacer;

    /**
     * Each view is stored exactly as given. The annotations declare that none may be null, but
     * nothing here checks it. The two buttons share a type, so swapping them still compiles and
     * wires the wrong view.
     */
    public ContactDialogBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton confirmButton,
        @NonNull EditText nameInput,
        @NonNull View separator,
        @NonNull ImageView avatarImage,
        @NonNull AppCompatButton cancelButton,
        @NonNull TextView messageText,
        @NonNull View bottomSpacer
    ) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.nameInput = nameInput;
        this.separator = separator;
        this.avatarImage = avatarImage;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.bottomSpacer = bottomSpacer;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
