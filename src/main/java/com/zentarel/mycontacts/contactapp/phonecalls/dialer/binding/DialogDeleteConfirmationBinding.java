/*
 * Inflates the delete-confirmation layout and binds its title, message, cancel and move-to-bin
 * texts and a divider. inflate checks for each required child in turn and returns a binding only
 * after all five are found. A missing child raises an exception carrying its resource name. The
 * top view of the inflated layout becomes the binding's root.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import androidx.viewbinding.ViewBindings;

public final class DialogDeleteConfirmationBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView moveToBinText;

    @NonNull
    public final TextView titleText;

    public DialogDeleteConfirmationBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View divider,
        @NonNull TextView cancelText,
        @NonNull TextView messageText,
        @NonNull TextView moveToBinText,
        @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.cancelText = cancelText;
        this.messageText = messageText;
        this.moveToBinText = moveToBinText;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent, so the root gets no layout parameters from a
        // container and is not attached anywhere; the caller attaches it.
        View root = inflater.inflate(R.layout.dialog_delete_confirmation, null, false);
        // i tracks the id being looked up so the error names the first one missing. If tvMessage
        // is absent, the checks stop at the third lookup and the message ends in id/tvMessage.
        int i = R.id.divider;

        View divider = ViewBindings.findChildViewById(root, i);
        if (divider != null) {
            i = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(root, i);
            if (tvCancel != null) {
                i = R.id.tvMessage;
                TextView tvMessage = ViewBindings.findChildViewById(root, i);
                if (tvMessage != null) {
                    i = R.id.tvMoveToRecycleBin;
                    TextView tvMoveToRecycleBin = ViewBindings.findChildViewById(root, i);
                    if (tvMoveToRecycleBin != null) {
                        i = R.id.tvTitle;
                        TextView tvTitle = ViewBindings.findChildViewById(root, i);
                        if (tvTitle != null) {
                            // The cast requires the layout's top view to be a ConstraintLayout;
                            // any other type throws ClassCastException.
                            return new DialogDeleteConfirmationBinding(
                                (ConstraintLayout) root,
                                divider,
                                tvCancel,
                                tvMessage,
                                tvMoveToRecycleBin,
                                tvTitle
                            );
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
