/*
 * Wraps an Lc target as a no-argument supplier; invoke maps kind 0 to Lc.c, 1 to Lc.e, 2 to Lc.b,
 * 3 to Lc.a and any other value to Lc.d, each called with the stored target.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import kotlin.jvm.functions.Function0;
import com.inmobi.media.Lc;

public final class LcSupplier implements Function0 {
    // Selects which Lc accessor supplies the value.
    public final int kind;
    public final Lc target;

    public LcSupplier(Lc lc, int i) {
        this.kind = i;
        this.target = lc;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Lc.c(this.target);
            case 1:
                return Lc.e(this.target);
            case 2:
                return Lc.b(this.target);
            case 3:
                return Lc.a(this.target);
            default:
                return Lc.d(this.target);
        }
    }
}
