/*
 * Runnable bound to an a2 instance that calls one of five static a2 methods when run, so each of
 * those calls can be scheduled as its own task.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import com.inmobi.media.a2;

public final class RunnableTask implements Runnable {
    public final int caseIndex;
    public final a2 owner;

    public RunnableTask(a2 owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }


    @Override
    public void run() {
        // Indices 0 to 3 map to f, d, a and c in that order; any other value, negative ones
        // included, runs b.
        switch (caseIndex) {
            case 0:
                a2.f(this.owner);
                break;

            case 1:
                a2.d(this.owner);
                break;
            case 2:
                a2.a(this.owner);
                break;
            case 3:
                a2.c(this.owner);
                break;
            default:
                a2.b(this.owner);
                break;

        }
    }
}
