/*
 * Wraps an Hc target as a one-argument function: invoke casts its argument to InMobiNative and
 * passes it with the target to one of eight Hc methods picked by kind.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import kotlin.jvm.functions.Function1;
import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Hc;

public final class NativeFunction implements Function1 {
    // Selects which Hc handler receives the native ad.
    public final int kind;
    public final Hc target;

    public NativeFunction(Hc hc, int i) {
        this.kind = i;
        this.target = hc;
    }

    @Override
    public final Object invoke(final Object obj) {
        // The cast happens inside each case, so a wrong argument type throws ClassCastException
        // whatever the kind, while a null argument passes the cast unchanged and reaches the Hc
        // method.
        switch (this.kind) {
            case 0:
                return Hc.b(this.target, (InMobiNative) obj);
            case 1:
                return Hc.e(this.target, (InMobiNative) obj);
            case 2:
                return Hc.d(this.target, (InMobiNative) obj);
            case 3:
                return Hc.c(this.target, (InMobiNative) obj);
            case 4:
                return Hc.f(this.target, (InMobiNative) obj);
            case 5:
                return Hc.a(this.target, (InMobiNative) obj);
            case 6:
                return Hc.h(this.target, (InMobiNative) obj);
            default:
                return Hc.g(this.target, (InMobiNative) obj);
        }
    }
}
