/*
 * When the ad dialog is dismissed, removes the pending timeout task from the handler and clears
 * the shared AdSettings.enabled flag. This stops the timeout from running after the dialog has
 * gone.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.content.DialogInterface;
import android.os.Handler;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.timeout.AdTimeoutRunnable;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3;

public final class AdDismissListener implements DialogInterface.OnDismissListener {
    public final Handler handler;
    public final AdTimeoutRunnable task;

    public AdDismissListener(Handler handler, AdTimeoutRunnable task, AdConfig3 adConfig) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        handler.removeCallbacks(task);
        AdSettings.enabled = false;
    }
}
