/*
 * Zero-argument function that, when invoked, returns the result of one of two ca.a overloads for
 * the stored owner, chosen by the case index.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import kotlin.jvm.functions.Function0;
import com.inmobi.media.ca;

public final class AdSourceProvider implements Function0 {
    public final int caseIndex;
    public final ca owner;

    public AdSourceProvider(ca owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }


    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                return ca.a(owner);
            // Non-zero indices pass the fixed label IncompleteLogFinalizer to the two-argument
            // overload.
            default:
                return ca.a(owner, "IncompleteLogFinalizer");

        }
    }

}
