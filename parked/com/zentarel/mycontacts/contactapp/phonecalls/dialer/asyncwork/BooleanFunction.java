/*
 * Wraps an Ee target as a one-argument function that unboxes a Boolean and passes it to Ee.a or
 * Ee.b, chosen by kind.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import kotlin.jvm.functions.Function1;
import com.inmobi.media.Ee;

public final class BooleanFunction implements Function1 {
    // Selects which Ee handler receives the boolean argument.
    public final int kind;
    public final Ee target;

    public BooleanFunction(Ee ee, int i) {
        this.kind = i;
        this.target = ee;
    }

    @Override
    public final Object invoke(final Object obj) {
        // A null argument throws NullPointerException here, and a non-Boolean throws
        // ClassCastException, before any dispatch.
        final boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.kind) {
            case 0:
                return Ee.a(this.target, booleanValue);
            default:
                return Ee.b(this.target, booleanValue);
        }
    }
}
