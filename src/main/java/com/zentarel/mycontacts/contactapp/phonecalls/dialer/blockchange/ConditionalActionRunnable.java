/*
 * Shows the fallback SIM dialog only if a shared flag is still false when run executes. The flag
 * is a Kotlin BooleanRef held by reference, so any code sharing it can set element to true first
 * and suppress the dialog.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange;

import android.app.Activity;

import kotlin.jvm.internal.Ref.BooleanRef;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtilsKt;

public final class ConditionalActionRunnable implements Runnable {
    public final Activity $activity;
    public final boolean $cancelable;
    public final ConfirmCallback $callback;
    public final BooleanRef $canShowDialog;
    public final boolean $handleConsentRejection;

    public ConditionalActionRunnable(BooleanRef booleanRef, Activity activity, boolean z, ConfirmCallback confirmCallback, boolean z2) {
        this.$canShowDialog = booleanRef;
        this.$activity = activity;
        this.$cancelable = z;
        this.$callback = confirmCallback;
        this.$handleConsentRejection = z2;
    }

    @Override
    public final void run() {
        // element is read at run time, not at construction, so the latest value written by the
        // sharing code decides.
        if (!this.$canShowDialog.element) {
            DialerUtilsKt.showFallbackSimDialog(this.$activity, this.$cancelable, this.$callback, this.$handleConsentRejection);
        }
    }
}
