package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * Click listener of the custom ad dialog, written from its caller (ads4/AdDialogRunnable); kind 25
 * is the close button: the dialog held in first's element is dismissed, which runs the dialog's
 * dismiss listener (timeout removed, AdSettings.enabled reset).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object first;
    public final int kind;

    public ActionClickListener(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = (Dialog) ((Ref.ObjectRef) first).element;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
