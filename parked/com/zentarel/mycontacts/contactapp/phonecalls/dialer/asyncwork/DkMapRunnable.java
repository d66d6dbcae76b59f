/*
 * Wraps one deferred call on a Dk instance with a HashMap argument as a Runnable, so it can be
 * handed to an executor or handler. The action code fixed at construction picks which static Dk
 * method run() calls.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import com.inmobi.media.Dk;

import java.util.HashMap;

public final class DkMapRunnable implements Runnable {
    public final Dk target;
    public final HashMap params;
    // Selects which Dk callback run() invokes.
    public final int action;

    public DkMapRunnable(Dk target, HashMap params, int action) {
        this.action = action;
        this.target = target;
        this.params = params;
    }

    @Override
    public final void run() {
        // Action 0 calls Dk.a; every other value, including negatives, falls through to Dk.b with
        // the same target and map.
        switch (this.action) {
            case 0:
                Dk.a(this.target, this.params);
                return;
            default:
                Dk.b(this.target, this.params);
                return;
        }
    }
}
