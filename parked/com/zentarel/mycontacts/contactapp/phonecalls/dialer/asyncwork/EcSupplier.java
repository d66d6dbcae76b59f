/*
 * Wraps an Ec target as a no-argument supplier whose invoke returns Ec.b(target) when kind is 0
 * and Ec.a(target) for any other kind, with both fixed at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import kotlin.jvm.functions.Function0;
import com.inmobi.media.Ec;

public final class EcSupplier implements Function0 {
    // Selects which Ec accessor supplies the value.
    public final int kind;
    public final Ec target;

    public EcSupplier(Ec ec, int i) {
        this.kind = i;
        this.target = ec;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Ec.b(this.target);
            default:
                return Ec.a(this.target);
        }
    }
}
