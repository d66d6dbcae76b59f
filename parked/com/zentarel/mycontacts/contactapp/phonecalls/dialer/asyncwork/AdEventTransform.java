/*
 * Wraps a fixed owner and a case index as a Kotlin one-argument function, so one of three static
 * methods can be passed as a callback already bound to that owner.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import kotlin.jvm.functions.Function1;
import com.inmobi.media.W;
import com.inmobi.media.a6;
import com.inmobi.media.h1;
import com.inmobi.media.j1;
import com.inmobi.media.l1;

public final class AdEventTransform implements Function1 {
    public final int caseIndex;
    public final l1 owner;

    public AdEventTransform(l1 owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }



    @Override
    public Object invoke(Object obj) {
        // Indices 0 and 1 cast the argument to W and any other index casts it to a6, so an
        // argument of the wrong type throws ClassCastException.
        switch (caseIndex) {
            case 0:
                return h1.a(this.owner, (W) obj);
            case 1:
                return j1.a(this.owner, (W) obj);
            default:
                return l1.a(this.owner, (a6) obj);

        }
    }
}
