package com.zentarel.mycontacts.contactapp.phonecalls.dialer.permissionentry;

import android.content.DialogInterface;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialogs.DialogHost;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionDialogActivity;

/**
 * Handles dialog dismissal and performs
 * necessary UI teardown.
 * <p>
 * The listener itself contains no business logic;
 * it only forwards the event to the host.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Object target;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

        // The cast of target depends on kind. Kind 0 needs a PermissionDialogActivity and anything
        // else a DialogHost; a mismatch throws ClassCastException at dismissal, not at
        // construction.
        switch (this.kind) {

            case 0:
                int i = PermissionDialogActivity.DEFAULT_FLAG;
                ((PermissionDialogActivity) this.target).finish();
                return;
            default:
                DialogHost.onDialogDismissed(
                        (DialogHost) this.target,
                        dialogInterface);
        }

    }

    public final int kind;

    /**
     * target is untyped so one class can serve both hosts, and callers must pair kind with the
     * matching object.
     */
    public DialogDismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

}
