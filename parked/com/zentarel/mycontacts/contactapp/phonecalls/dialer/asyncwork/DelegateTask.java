/*
 * Runnable that holds a Function1 and a jh payload and, when run, passes both to one of three
 * static methods chosen by the case index: fh.a for 0, jh.a for 1 and jh.b otherwise.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import kotlin.jvm.functions.Function1;
import com.inmobi.media.fh;
import com.inmobi.media.jh;

public final class DelegateTask implements Runnable {
    public final int caseIndex;
    /**
     * The callback handed on to the chosen static method; run never invokes it directly.
     */
    public final Function1 owner;
    public final jh payload;

    public DelegateTask(Function1 owner, jh payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.payload = payload;
    }


    @Override
    public void run() {
        switch (caseIndex) {
            case 0:
                fh.a(this.owner, this.payload);
                break;

            case 1:
                jh.a(this.owner, this.payload);
                break;
            default:
                jh.b(this.owner, this.payload);
                break;
        }
    }
}
