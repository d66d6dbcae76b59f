/*
 * Defers showing the SIM-selection dialog. The constructor stores an activity, a cancelable flag,
 * a callback and a consent flag, and run passes all four unchanged to
 * DialerUtilsKt.showSimSelectDialog whenever the executor or handler holding this Runnable gets to
 * it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange;

import android.app.Activity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtilsKt;

public final class ActivityActionRunnable implements Runnable {
    public final Activity $activity;
    public final boolean $cancelable;
    public final ConfirmCallback $callback;
    public final boolean $handleConsentRejection;

    public ActivityActionRunnable(Activity activity, boolean z, ConfirmCallback confirmCallback, int i, boolean z2) {
        this.$activity = activity;
        this.$cancelable = z;
        this.$callback = confirmCallback;
        this.$handleConsentRejection = z2;
    }

    @Override
    public final void run() {
        Activity activity = this.$activity;
        boolean z = this.$cancelable;
        ConfirmCallback confirmCallback = this.$callback;
        boolean z2 = this.$handleConsentRejection;
        try {
            // Any exception from the dialog helper is caught and printed here, so it never escapes
            // run to the thread that runs this task.
            DialerUtilsKt.showSimSelectDialog(activity, z, confirmCallback, z2);
        }
        catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
