/*
 * Wraps a ja instance and a kind code as a Runnable. Each run calls one of four static ja methods
 * on the stored instance, and nothing is returned.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import com.inmobi.media.ja;

public final class ForwardingRunnable implements Runnable {
    public final int kind;
    public final ja target;

    public ForwardingRunnable(ja target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0, 1 and 2 call c, a and e. Any other value runs b.
        switch (this.kind) {
            case 0:
                ja.c(this.target);
                return;
            case 1:
                ja.a(this.target);
                return;
            case 2:
                ja.e(this.target);
                return;
            default:
                ja.b(this.target);
                return;
        }
    }
}
