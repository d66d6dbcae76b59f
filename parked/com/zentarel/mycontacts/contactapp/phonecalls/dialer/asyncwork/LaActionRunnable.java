/*
 * Wraps an la instance and a kind code as a Runnable. Each run calls one of three static la
 * methods on the stored instance.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import com.inmobi.media.la;

public final class LaActionRunnable implements Runnable {
    public final int kind;
    public final la target;

    public LaActionRunnable(la target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls b and kind 1 calls c. Any other value calls a.
        switch (this.kind) {
            case 0:
                la.b(this.target);
                return;
            case 1:
                la.c(this.target);
                return;
            default:
                la.a(this.target);
                return;
        }
    }
}
