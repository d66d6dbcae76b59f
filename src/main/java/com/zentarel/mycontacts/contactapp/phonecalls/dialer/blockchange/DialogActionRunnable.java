/*
 * Dismisses a dialog and then reports the user's choice to a ConfirmCallback, with the action code
 * choosing which method is called.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange;

import android.app.Dialog;

public final class DialogActionRunnable implements Runnable {
    public final int action;
    public final ConfirmCallback $callback;
    public final Dialog $dialog;

    public DialogActionRunnable(Dialog dialog, ConfirmCallback confirmCallback, int i) {
        this.action = i;
        this.$dialog = dialog;
        this.$callback = confirmCallback;
    }

    @Override
    public final void run() {
        // Action 0 means accept; every other value, not only 1, is treated as reject. The dialog
        // is dismissed before the callback in both cases.
        switch (this.action) {
            case 0:
                this.$dialog.dismiss();
                this.$callback.onAccept();
                return;
            default:
                this.$dialog.dismiss();
                this.$callback.onReject();
                return;
        }
    }
}
