/*
 * Holds four arguments and a kind code for later execution as a Runnable. Each run passes all four
 * arguments unchanged to one of two static ji methods.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import com.inmobi.media.Di;
import com.inmobi.media.ci;
import com.inmobi.media.ji;
import com.inmobi.media.ki;
import com.inmobi.media.ko;

public final class ProxyDispatchRunnable implements Runnable {
    public final int kind;
    public final ki kiArg;
    public final Di diArg;
    public final ci ciArg;
    public final ko koArg;

    /**
     * The constructor takes its arguments in the order ko, Di, ki, ci, and run passes them to ji
     * in that same order, whatever order the fields are declared in.
     */
    public ProxyDispatchRunnable(ko koArg, Di di, ki kiArg, ci ciArg, int i) {
        this.kind = i;
        this.koArg = koArg;
        this.diArg = di;
        this.kiArg = kiArg;
        this.ciArg = ciArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls ji.a, and every other value calls ji.b. The local copies only read the
        // fields, which are final and never change.
        switch (this.kind) {
            case 0: {
                ko koValue = this.koArg;
                Di diValue = this.diArg;
                ki kiValue = this.kiArg;
                ci ciValue = this.ciArg;
                ji.a(koValue, diValue, kiValue, ciValue);
                return;
            }
            default: {
                ko koValue = this.koArg;
                Di diValue = this.diArg;
                ki kiValue = this.kiArg;
                ci ciValue = this.ciArg;
                ji.b(koValue, diValue, kiValue, ciValue);
                return;
            }
        }
    }
}
