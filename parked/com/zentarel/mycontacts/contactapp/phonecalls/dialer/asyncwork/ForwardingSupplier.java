/*
 * Wraps a gj instance and a kind code as a no-argument Kotlin function. The kind is fixed at
 * construction, and each invoke calls the matching one of nineteen static gj methods on the stored
 * instance and returns its result.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import kotlin.jvm.functions.Function0;
import com.inmobi.media.gj;

public final class ForwardingSupplier implements Function0 {
    public final int kind;
    public final gj target;

    /**
     * The kind is not range-checked here, so a value outside 0 to 17 is stored as given and later
     * reaches the default branch.
     */
    public ForwardingSupplier(gj target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 call a and b. Kinds 2 to 9 call l through s in order, so kind 5 calls o.
        // Kinds 10 to 17 call c through j, so kind 13 calls f. Any other value, including a
        // negative one, calls k.
        switch (this.kind) {
            case 0:
                return gj.a(this.target);
            case 1:
                return gj.b(this.target);
            case 2:
                return gj.l(this.target);
            case 3:
                return gj.m(this.target);
            case 4:
                return gj.n(this.target);
            case 5:
                return gj.o(this.target);
            case 6:
                return gj.p(this.target);
            case 7:
                return gj.q(this.target);
            case 8:
                return gj.r(this.target);
            case 9:
                return gj.s(this.target);
            case 10:
                return gj.c(this.target);
            case 11:
                return gj.d(this.target);
            case 12:
                return gj.e(this.target);
            case 13:
                return gj.f(this.target);
            case 14:
                return gj.g(this.target);
            case 15:
                return gj.h(this.target);
            case 16:
                return gj.i(this.target);
            case 17:
                return gj.j(this.target);
            default:
                return gj.k(this.target);
        }
    }
}
