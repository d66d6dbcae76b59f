/*
 * Runnable that hands a stored exception to one of two mireTix handlers when it runs, with the
 * handler chosen by a mode fixed at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import com.miretix.mireTix;

public final class ExceptionRunnable implements Runnable {
    public final int mode;
    public final Exception exception;

    public ExceptionRunnable(Exception exception, int mode) {
        this.mode = mode;
        this.exception = exception;
    }

    @Override
    public final void run() {
        // Only mode 0 goes to OooO0Oo; every other value, negatives included, falls through to
        // HISPj7KHQ7.
        switch (mode) {
            case 0:
                mireTix.OooO0Oo(exception);
                return;
            default:
                mireTix.HISPj7KHQ7(exception);
                return;
        }

    }
}
