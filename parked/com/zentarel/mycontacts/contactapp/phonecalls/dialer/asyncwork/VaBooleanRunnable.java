/*
 * Wraps a deferred call on a va instance taking a boolean and a String as a Runnable, with the
 * action code fixed at construction picking which static va method run() calls.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import com.inmobi.media.va;

public final class VaBooleanRunnable implements Runnable {
    public final va target;
    public final boolean flag;
    public final String value;
    // Selects which va callback run() invokes.
    public final int action;

    public VaBooleanRunnable(va target, boolean flag, String value, int action) {
        this.action = action;
        this.target = target;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void run() {
        // Action 0 calls va.b; any other value calls va.a. Both receive the flag and value
        // unchanged, in the same order.
        switch (this.action) {
            case 0:
                va.b(this.target, this.flag, this.value);
                return;
            default:
                va.a(this.target, this.flag, this.value);
                return;
        }
    }
}
