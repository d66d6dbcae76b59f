/*
 * Packages an L0.a call as a Runnable so it can be posted and run later with arguments captured at
 * construction: the target, a callback, a long value, a flag and a Qh handler.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import android.app.Activity;
import android.view.KeyEvent;

import com.inmobi.media.L0;
import com.inmobi.media.Qh;
import com.inmobi.media.ci;

public final class KeyEventRunnable implements Runnable {
    /**
     * Declared only as KeyEvent.Callback and cast to Activity or ci by kind in run, so a
     * mismatched kind fails with ClassCastException when run, not at construction.
     */
    public final KeyEvent.Callback callback;
    public final boolean flag;
    public final Qh handler;
    // 0: callback is an Activity; otherwise it is a ci.
    public final int kind;
    public final L0 target;
    public final long time;

    public KeyEventRunnable(L0 l0, KeyEvent.Callback callback, long j, boolean z, Qh qh, int i) {
        this.kind = i;
        this.target = l0;
        this.callback = callback;
        this.time = j;
        this.flag = z;
        this.handler = qh;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                L0.a(this.target, (Activity) this.callback, this.time, this.flag, this.handler);
                break;
            default:
                L0.a(this.target, (ci) this.callback, this.time, this.flag, this.handler);
                break;
        }
    }
}
