/*
 * Runnable that passes two stored strings to one of two mireTix methods when it runs, with the
 * choice fixed by mode at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import com.miretix.mireTix;

public final class StringPairRunnable implements Runnable {
    public final int mode;
    public final String first;
    public final String second;

    public StringPairRunnable(String first, String second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Only mode 0 calls BsUTWEAMAI; any other value calls OooO0O0 with the same arguments in
        // the same order.
        switch (mode) {
            case 0:
                mireTix.BsUTWEAMAI(this.first, this.second);
                return;
            default:
                mireTix.OooO0O0(this.first, this.second);
                return;
        }

    }
}
