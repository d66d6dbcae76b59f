/*
 * Wraps an l1 instance and a kind code as a Runnable. Each run calls one of two static l1 methods
 * on the stored instance.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import com.inmobi.media.l1;

public final class L1ActionRunnable implements Runnable {
    public final int kind;
    public final l1 target;

    public L1ActionRunnable(l1 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls b, and every other value calls c.
        switch (this.kind) {
            case 0:
                l1.b(this.target);
                return;
            default:
                l1.c(this.target);
                return;
        }
    }
}
