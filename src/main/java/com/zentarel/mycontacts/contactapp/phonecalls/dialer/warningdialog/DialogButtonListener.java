/*
 * Button listener for a WarningDialog. It closes the dialog, then runs the negative or positive
 * callback from its DialogConfig, picked by the which code.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.warningdialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogButtonListener implements View.OnClickListener {
    public final int which;
    public final WarningDialog dialog;
    public final DialogConfig config;

    public DialogButtonListener(WarningDialog warningDialog, DialogConfig dialogConfig, int i) {
        this.which = i;
        this.dialog = warningDialog;
        this.config = dialogConfig;
    }

    @Override
    public final void onClick(View v) {
        // 0 is the cancel button, anything else the continue button
        switch (this.which) {
            case 0:
                // Dismissing before the callback clears the dialog field first. A callback that
                // opens a new dialog through show therefore keeps it open instead of having it
                // dismissed afterwards.
                this.dialog.dismiss();
                Function0 negativeClick = this.config.getNegativeClick();
                // Either callback may be null, in which case the click only dismisses.
                if (negativeClick != null) {
                    negativeClick.invoke();
                }
                break;
            default:
                this.dialog.dismiss();
                Function0 positiveClick = this.config.getPositiveClick();
                if (positiveClick != null) {
                    positiveClick.invoke();
                }
                break;
        }
    }
}
