/*
 * Wraps a ue instance and a kind code as a no-argument Kotlin function. Each invoke calls one of
 * eight static ue methods on the stored instance and returns its result.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import kotlin.jvm.functions.Function0;
import com.inmobi.media.ue;

public final class ForwardingUeSupplier implements Function0 {
    public final int kind;
    public final ue target;

    public ForwardingUeSupplier(ue target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 6 map to g, c, e, h, b, a and f in that order. Any other value calls d, so
        // kind 7 and kind 42 both reach d.
        switch (this.kind) {
            case 0:
                return ue.g(this.target);
            case 1:
                return ue.c(this.target);
            case 2:
                return ue.e(this.target);
            case 3:
                return ue.h(this.target);
            case 4:
                return ue.b(this.target);
            case 5:
                return ue.a(this.target);
            case 6:
                return ue.f(this.target);
            default:
                return ue.d(this.target);
        }
    }
}
