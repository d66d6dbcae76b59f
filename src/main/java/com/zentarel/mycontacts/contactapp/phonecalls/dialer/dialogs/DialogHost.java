package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialogs;

import android.content.DialogInterface;

/**
 * A screen that owns a dialog and tears its own UI down when the dialog goes away
 * (permissionentry.DialogDismissListener, any kind but 0).
 */
public interface DialogHost {
    void onDialogDismissed(DialogInterface dialog);

    static void onDialogDismissed(DialogHost host, DialogInterface dialog) {
        host.onDialogDismissed(dialog);
    }
}
