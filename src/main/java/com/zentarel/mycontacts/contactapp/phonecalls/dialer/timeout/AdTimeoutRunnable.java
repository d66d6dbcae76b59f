package com.zentarel.mycontacts.contactapp.phonecalls.dialer.timeout;

import android.app.Dialog;
import android.util.Log;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.AdSettings;

import kotlin.jvm.internal.Ref;

/**
 * The custom ad dialog's failure runnables, written from their callers; kind picks the role.
 * 27 (asyncwork/TaskRunnable, run on the UI thread): the ad API answered with an error or threw;
 * second is the message, which is logged. 28 (ads4/AdDialogRunnable, posted 10 s after the dialog
 * opens and removed by AdResultRunnable or AdDismissListener): the image did not arrive in time, so
 * the dialog in first's element is dismissed, as on a failed load, and AdSettings.enabled is reset.
 */
public final class AdTimeoutRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public AdTimeoutRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (kind == 27) {
            Log.e("AdsFailed", String.valueOf(second));
            return;
        }
        Dialog dialog = (Dialog) ((Ref.ObjectRef) first).element;
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception ignored) {
            }
        }
        Log.e("AdsFailed", "AdsFailed");
        AdSettings.enabled = false;
    }
}
