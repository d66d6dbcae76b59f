/*
 * Holds no target, only an index: invoke calls one of thirty static no-argument factories on
 * classes from the com.inmobi.media package and returns its result, so one class can stand in for
 * many suppliers.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import kotlin.jvm.functions.Function0;
import com.inmobi.media.Lc;
import com.inmobi.media.Og;
import com.inmobi.media.Oj;
import com.inmobi.media.P9;
import com.inmobi.media.Qi;
import com.inmobi.media.Vg;
import com.inmobi.media.Wj;
import com.inmobi.media.ci;
import com.inmobi.media.e;
import com.inmobi.media.h9;
import com.inmobi.media.j4;
import com.inmobi.media.n6;
import com.inmobi.media.o6;
import com.inmobi.media.ti;
import com.inmobi.media.v9;
import com.inmobi.media.vh;
import com.inmobi.media.w3;
import com.inmobi.media.x5;

public final class LibrarySupplier implements Function0 {
    // Selects which static factory supplies the value.
    public final int kind;

    /**
     * Any int is accepted; values outside 0 to 28, negatives included, fall through to x5.c rather
     * than failing.
     */
    public LibrarySupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached in this class, so every invoke call runs the selected factory again.
        switch (this.kind) {
            case 0:
                return Lc.a();
            case 1:
                return Og.a();
            case 2:
                return Og.f();
            case 3:
                return Oj.a();
            case 4:
                return P9.b();
            case 5:
                return Qi.a();
            case 6:
                return Qi.b();
            case 7:
                return Vg.c();
            case 8:
                return Wj.c();
            case 9:
                return ci.A();
            case 10:
                return ci.y();
            case 11:
                return ci.f();
            case 12:
                return e.a();
            case 13:
                return h9.a();
            case 14:
                return j4.a();
            case 15:
                return n6.a();
            case 16:
                return o6.a();
            // Kinds 16 to 21 all target o6, in the order a, c, e, b, d, f rather than
            // alphabetically, so a kind number cannot be inferred from the method letter.
            case 17:
                return o6.c();
            case 18:
                return o6.e();
            case 19:
                return o6.b();
            case 20:
                return o6.d();
            case 21:
                return o6.f();
            case 22:
                return ti.a();
            case 23:
                return v9.b();
            case 24:
                return vh.a();
            case 25:
                return w3.b();
            case 26:
                return x5.A();
            case 27:
                return x5.b();
            // x5.b and x5.B are distinct methods, as are x5.A and the others, so kinds 26 to 28
            // are not interchangeable.
            case 28:
                return x5.B();
            default:
                return x5.c();
        }
    }
}
