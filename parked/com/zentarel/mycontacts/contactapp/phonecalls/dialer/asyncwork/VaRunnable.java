/*
 * Wraps a deferred no-argument call on a va instance as a Runnable, with the action code fixed at
 * construction picking which static va method run() calls.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import com.inmobi.media.va;

public final class VaRunnable implements Runnable {
    public final va target;
    // Selects which va callback run() invokes.
    public final int action;

    public VaRunnable(va target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 calls va.b, 1 calls va.c, and any other value, such as 2, calls va.a.
        switch (this.action) {
            case 0:
                va.b(this.target);
                return;
            case 1:
                va.c(this.target);
                return;
            default:
                va.a(this.target);
                return;
        }
    }
}
