/*
 * Handles clicks on both buttons of DeleteConfirmationDialog. Either button first dismisses the
 * dialog and then runs the matching DialogConfig callback: the negative one for index 0 and the
 * positive one for any other index. A null callback is skipped, so the click only closes the
 * dialog.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import android.view.View;
import kotlin.jvm.functions.Function0;


public final class DialogButtonListener implements View.OnClickListener {

    // 0 for the cancel button, anything else for the confirm button
    public final int buttonIndex;

    public final DeleteConfirmationDialog dialog;
    public final DialogConfig config;

    public DialogButtonListener(DeleteConfirmationDialog deleteConfirmationDialog, DialogConfig dialogConfig, int i) {
        this.buttonIndex = i;
        this.dialog = deleteConfirmationDialog;
        this.config = dialogConfig;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.buttonIndex) {
            case 0:
                // Dismissing before the callback lets the callback open a new dialog through the
                // same DeleteConfirmationDialog without that dialog being closed afterwards.
                this.dialog.dismiss();
                Function0 negativeAction = this.config.getOnNegativeClick();
                if (negativeAction != null) {
                    negativeAction.invoke();
                    break;
                }
                break;
            default:
                this.dialog.dismiss();
                Function0 positiveAction = this.config.getOnPositiveClick();
                if (positiveAction != null) {
                    positiveAction.invoke();
                    break;
                }
                break;
        }
    }
}
