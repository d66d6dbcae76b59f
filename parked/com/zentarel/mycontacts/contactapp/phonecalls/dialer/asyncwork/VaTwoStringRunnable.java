/*
 * Wraps a deferred call on a va instance with two String arguments as a Runnable. The action code
 * fixed at construction picks one of six static va methods, and the strings are passed in
 * constructor order.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import com.inmobi.media.va;

public final class VaTwoStringRunnable implements Runnable {
    public final va target;
    public final String firstValue;
    public final String secondValue;
    // Selects which va callback run() invokes.
    public final int action;

    public VaTwoStringRunnable(va target, String firstValue, String secondValue, int action) {
        this.action = action;
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        // Codes do not map in letter order: 0 goes to va.b, 1 to va.d, 2 to va.f, 3 to va.e, 4 to
        // va.a, and any other value, such as 5, goes to va.c.
        switch (this.action) {
            case 0:
                va.b(this.target, this.firstValue, this.secondValue);
                return;
            case 1:
                va.d(this.target, this.firstValue, this.secondValue);
                return;
            case 2:
                va.f(this.target, this.firstValue, this.secondValue);
                return;
            case 3:
                va.e(this.target, this.firstValue, this.secondValue);
                return;
            case 4:
                va.a(this.target, this.firstValue, this.secondValue);
                return;
            default:
                va.c(this.target, this.firstValue, this.secondValue);
                return;
        }
    }
}
