/*
 * Wraps a deferred call on a va instance with one String argument as a Runnable, with the action
 * code fixed at construction picking which static va method run() calls.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import com.inmobi.media.va;

public final class VaStringRunnable implements Runnable {
    public final va target;
    public final String value;
    // Selects which va callback run() invokes.
    public final int action;

    public VaStringRunnable(va target, String value, int action) {
        this.action = action;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // 0 calls va.b, 1 calls va.a, and any other value, such as 2, calls va.c, each with the
        // same string.
        switch (this.action) {
            case 0:
                va.b(this.target, this.value);
                return;
            case 1:
                va.a(this.target, this.value);
                return;
            default:
                va.c(this.target, this.value);
                return;
        }
    }
}
