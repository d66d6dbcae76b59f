package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.content.DialogInterface;

/** The reward dialog's Cancel button: closes the dialog. */
public final class RewardDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
