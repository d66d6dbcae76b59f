/*
 * Wraps a deferred no-argument call on a Dk instance as a Runnable, with the action code fixed at
 * construction picking which static Dk method run() calls.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import com.inmobi.media.Dk;

public final class DkRunnable implements Runnable {
    public final Dk target;
    // Selects which Dk callback run() invokes.
    public final int action;

    public DkRunnable(Dk target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 calls Dk.a, 1 calls Dk.b, and any other value, for example 2 or -1, calls Dk.c.
        switch (this.action) {
            case 0:
                Dk.a(this.target);
                return;
            case 1:
                Dk.b(this.target);
                return;
            default:
                Dk.c(this.target);
                return;
        }
    }
}
