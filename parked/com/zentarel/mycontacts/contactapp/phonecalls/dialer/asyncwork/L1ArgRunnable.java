/*
 * Wraps an l1 instance, a ci argument and a kind code as a Runnable. Each run passes the instance
 * and the argument to one of two static l1 methods.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import com.inmobi.media.ci;
import com.inmobi.media.l1;

public final class L1ArgRunnable implements Runnable {
    public final int kind;
    public final l1 target;

    public final ci argument;

    public L1ArgRunnable(l1 target, ci argument, int i) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls a, and every other value calls b. Both calls get the same two arguments.
        switch (this.kind) {
            case 0:
                l1.a(this.target, this.argument);
                return;
            default:
                l1.b(this.target, this.argument);
                return;
        }
    }
}
