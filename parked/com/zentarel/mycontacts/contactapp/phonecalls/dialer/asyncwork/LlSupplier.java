/*
 * Wraps an Ll target as a no-argument supplier covering fourteen Ll accessors; the kind fixed at
 * construction picks one, and invoke calls it with the stored target and returns its result.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import kotlin.jvm.functions.Function0;
import com.inmobi.media.Ll;

public final class LlSupplier implements Function0 {
    // Selects which Ll accessor supplies the value.
    public final int kind;
    public final Ll target;

    public LlSupplier(Ll ll, int i) {
        this.kind = i;
        this.target = ll;
    }

    @Override
    public final Object invoke() {
        // The mapping from kind to method letter is not alphabetical (0 is d, 8 is a, anything
        // outside 0 to 12 is b), so check the table before reusing a kind number.
        switch (this.kind) {
            case 0:
                return Ll.d(this.target);
            case 1:
                return Ll.i(this.target);
            case 2:
                return Ll.m(this.target);
            case 3:
                return Ll.j(this.target);
            case 4:
                return Ll.n(this.target);
            case 5:
                return Ll.k(this.target);
            case 6:
                return Ll.l(this.target);
            case 7:
                return Ll.h(this.target);
            case 8:
                return Ll.a(this.target);
            case 9:
                return Ll.e(this.target);
            case 10:
                return Ll.c(this.target);
            case 11:
                return Ll.f(this.target);
            case 12:
                return Ll.g(this.target);
            default:
                return Ll.b(this.target);
        }
    }
}
