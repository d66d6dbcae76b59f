/*
 * Zero-argument function bound to a ci instance: invoking it returns ci.c(owner) for index 0 and
 * ci.b(owner) for any other index.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import kotlin.jvm.functions.Function0;
import com.inmobi.media.ci;

public final class CiSourceProvider implements Function0 {
    public final int caseIndex;
    public final ci owner;

    /**
     * Takes the index first, unlike the sibling adapters, which take the owner first.
     */
    public CiSourceProvider(int caseIndex, ci owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }


    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                return ci.c(owner);
            default:
                return ci.b(owner);

        }
    }
}
