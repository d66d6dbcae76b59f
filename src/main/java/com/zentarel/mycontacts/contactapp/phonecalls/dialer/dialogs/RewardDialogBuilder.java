package com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The "watch an ad for a reward" dialog of AdsUtils.showRewardAdDialog: an AlertDialog builder with
 * its default message and its Watch / Cancel buttons.
 */
public final class RewardDialogBuilder extends AlertDialog.Builder {
    public RewardDialogBuilder(Context context) {
        super(context);
    }

    public RewardDialogBuilder useDefaultMessage() {
        setMessage("Watch a short ad to get your reward.");
        return this;
    }

    public RewardDialogBuilder setPositiveListener(DialogInterface.OnClickListener listener) {
        setPositiveButton("Watch", listener);
        return this;
    }

    public RewardDialogBuilder setNegativeListener(DialogInterface.OnClickListener listener) {
        setNegativeButton("Cancel", listener);
        return this;
    }
}
