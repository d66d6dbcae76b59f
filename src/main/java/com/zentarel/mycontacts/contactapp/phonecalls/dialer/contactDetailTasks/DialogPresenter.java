/*
 * Shows one bottom-anchored confirmation dialog at a time, built from an AlertDialogConfig. show
 * first dismisses any dialog still held, then inflates a fresh binding, copies the config's texts
 * into it, picks the positive label colour, attaches click listeners to both buttons, sizes the
 * window and displays it. The current Dialog is state shared by show, dismiss and isShowing.
 * dismiss clears it, so isShowing reports false until the next show.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.DialogDeleteConfirmationBinding;

public final class DialogPresenter {
    private final Context context;
    /**
     * Replaced on every show but not cleared by dismiss, so it may still point at the views of a
     * dialog that is already closed.
     */
    private DialogDeleteConfirmationBinding binding;
    private Dialog dialog;

    public DialogPresenter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void show(AlertDialogConfig alertDialogConfig) {
        // Dismissing before building the new dialog keeps at most one dialog owned by this
        // presenter. Without it, the previous dialog would stay on screen with no reference left
        // to close it.
        dismiss();
        this.dialog = new Dialog(this.context);
        DialogDeleteConfirmationBinding dialogDeleteConfirmationBindingInflate = DialogDeleteConfirmationBinding.inflate(LayoutInflater.from(this.context));
        this.binding = dialogDeleteConfirmationBindingInflate;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.setContentView(dialogDeleteConfirmationBindingInflate.getRootView());
        }
        DialogDeleteConfirmationBinding dialogDeleteConfirmationBinding = this.binding;
        if (dialogDeleteConfirmationBinding != null) {
            dialogDeleteConfirmationBinding.titleText.setText(alertDialogConfig.getTitle());
        }
        DialogDeleteConfirmationBinding dialogDeleteConfirmationBinding2 = this.binding;
        if (dialogDeleteConfirmationBinding2 != null) {
            dialogDeleteConfirmationBinding2.messageText.setText(alertDialogConfig.getMessage());
        }
        DialogDeleteConfirmationBinding dialogDeleteConfirmationBinding3 = this.binding;
        if (dialogDeleteConfirmationBinding3 != null) {
            dialogDeleteConfirmationBinding3.cancelText.setText(alertDialogConfig.getNegativeButtonText());
        }
        DialogDeleteConfirmationBinding dialogDeleteConfirmationBinding4 = this.binding;
        if (dialogDeleteConfirmationBinding4 != null) {
            dialogDeleteConfirmationBinding4.moveToBinText.setText(alertDialogConfig.getPositiveButtonText());
        }
        DialogDeleteConfirmationBinding dialogDeleteConfirmationBinding5 = this.binding;
        if (dialogDeleteConfirmationBinding5 != null) {
            TextView textView = dialogDeleteConfirmationBinding5.moveToBinText;
            Integer positiveButtonTextColorRes = alertDialogConfig.getPositiveButtonTextColorRes();
            // Colour choice: a resource id wins and is resolved with context.getColor, and any
            // failure, such as an unknown id, falls back to the theme title colour. Without an id,
            // a non-zero literal colour is used; 0 counts as unset and gives the theme colour.
            if (positiveButtonTextColorRes != null) {
                try {
                    positiveButtonTextColorRes = this.context.getColor(positiveButtonTextColorRes);
                } catch (Exception e) {
                    positiveButtonTextColorRes = Integer.valueOf(resolveTitleColor());
                }
            } else {
                positiveButtonTextColorRes = alertDialogConfig.getPositiveButtonTextColor() != 0 ? Integer.valueOf(alertDialogConfig.getPositiveButtonTextColor()) : Integer.valueOf(resolveTitleColor());
            }
            textView.setTextColor(positiveButtonTextColorRes.intValue());
        }
        DialogDeleteConfirmationBinding dialogDeleteConfirmationBinding6 = this.binding;
        if (dialogDeleteConfirmationBinding6 != null) {
            // Both buttons get the ContactItemClickListener type, built with this presenter, the
            // config and a final argument of 0 for the cancel text or 1 for the positive text.
            dialogDeleteConfirmationBinding6.cancelText.setOnClickListener(new ContactItemClickListener(this, alertDialogConfig, 0));
        }
        DialogDeleteConfirmationBinding dialogDeleteConfirmationBinding7 = this.binding;
        if (dialogDeleteConfirmationBinding7 != null) {
            dialogDeleteConfirmationBinding7.moveToBinText.setOnClickListener(new ContactItemClickListener(this, alertDialogConfig, 1));
        }
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // 80 is Gravity.BOTTOM. The window spans the full width (-1 is MATCH_PARENT),
                // wraps its content in height (-2 is WRAP_CONTENT), and sits 50 pixels above the
                // bottom edge.
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -2;
                attributes.y = 50;
                window.setAttributes(attributes);
                // A transparent window background lets the inflated layout's own background show
                // instead of the default dialog window background.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                int dimensionPixelSize;
                // wider side padding on tablet-sized screens
                if (this.context.getResources().getConfiguration().screenWidthDp >= 600) {
                    dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen._40sdp);
                } else {
                    dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen._15sdp);
                }
                // The padding goes on the decor view, so the full-width window still leaves equal
                // gaps at the left and right.
                window.getDecorView().setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
            }
        }
        Dialog dialog3 = this.dialog;
        if (dialog3 != null) {
            dialog3.show();
        }
    }

    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cleared even when no dialog existed, so repeated calls are harmless.
        this.dialog = null;
    }

    public final boolean isShowing() {
        Dialog dialog = this.dialog;
        return dialog != null && dialog.isShowing();
    }

    /**
     * Resolves the theme attribute colorTitle, following references, and returns its data as a
     * colour int. If an exception is thrown, it returns -16777216, which is opaque black
     * (0xFF000000).
     */
    public final int resolveTitleColor() {
        try {
            TypedValue typedValue = new TypedValue();
            this.context.getTheme().resolveAttribute(R.attr.colorTitle, typedValue, true);
            return typedValue.data;
        } catch (Exception e) {
            return -16777216;
        }
    }
}
