/*
 * Inflates the name-format dialog, whose two choices, first name and surname, each come as a row
 * layout paired with a radio button, plus a cancel text. inflate looks up seven children in a
 * fixed order and builds the binding only when each one exists. The first absent child stops the
 * chain and is named in the exception. getRoot and getRootView hand back the same frame layout.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.viewbinding.ViewBindings;

public final class DialogNameFormatBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout firstNameButton;

    @NonNull
    public final LinearLayout surnameButton;

    @NonNull
    public final RadioButton firstNameRadio;

    @NonNull
    public final RadioButton surnameRadio;

    @NonNull
    public final TextView cancelText;

    public DialogNameFormatBinding(
        @NonNull FrameLayout rootView,
        @NonNull LinearLayout firstNameButton,
        @NonNull LinearLayout surnameButton,
        @NonNull RadioButton firstNameRadio,
        @NonNull RadioButton surnameRadio,
        @NonNull TextView cancelText
    ) {
        this.rootView = rootView;
        this.firstNameButton = firstNameButton;
        this.surnameButton = surnameButton;
        this.firstNameRadio = firstNameRadio;
        this.surnameRadio = surnameRadio;
        this.cancelText = cancelText;
    }

    @NonNull
    /** The dialog's root, as the display options' listener sets it as the dialog's content. */
    public FrameLayout getRoot() {
        return getRootView();
    }

    /**
     * Returns the same object as getRoot, which delegates here.
     */
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogNameFormatBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the frame root is created without container layout parameters
        // and is not attached to anything.
        View root = inflater.inflate(R.layout.dialog_name_format, null, false);
        // Each reassignment of i comes before its lookup, so the message below names the view that
        // failed. A layout lacking rdSurname, for instance, fails at the fifth lookup after the
        // first four have passed.
        int i = R.id.btnFirstName;

        LinearLayout btnFirstName = ViewBindings.findChildViewById(root, i);
        if (btnFirstName != null) {
            i = R.id.btnSurname;
            LinearLayout btnSurname = ViewBindings.findChildViewById(root, i);
            if (btnSurname != null) {
                i = R.id.rdFirstName;
                RadioButton rdFirstName = ViewBindings.findChildViewById(root, i);
                if (rdFirstName != null) {
                    // The radio group, and the title looked up after it, must both exist for
                    // inflate to succeed.
                    i = R.id.rdNameFormat;
                    RadioGroup rdNameFormat = ViewBindings.findChildViewById(root, i);
                    if (rdNameFormat != null) {
                        i = R.id.rdSurname;
                        RadioButton rdSurname = ViewBindings.findChildViewById(root, i);
                        if (rdSurname != null) {
                            i = R.id.tvCancel;
                            TextView tvCancel = ViewBindings.findChildViewById(root, i);
                            if (tvCancel != null) {
                                i = R.id.tvTitle;
                                TextView tvTitle = ViewBindings.findChildViewById(root, i);
                                if (tvTitle != null) {
                                    // The cast assumes the layout's top view is a FrameLayout and
                                    // throws ClassCastException otherwise.
                                    return new DialogNameFormatBinding(
                                        (FrameLayout) root,
                                        btnFirstName,
                                        btnSurname,
                                        rdFirstName,
                                        rdSurname,
                                        tvCancel
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException(
            "Missing required view with ID: ".concat(root.getResources().getResourceName(i))
        );
    }
}
