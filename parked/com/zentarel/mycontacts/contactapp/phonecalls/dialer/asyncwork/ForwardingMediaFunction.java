/*
 * Wraps a jh instance and a kind code as a one-argument Kotlin function. Each invoke casts the
 * argument and passes it with the stored instance to a static jh.a overload.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import kotlin.jvm.functions.Function1;
import com.inmobi.media.Wg;
import com.inmobi.media.eh;
import com.inmobi.media.jh;

public final class ForwardingMediaFunction implements Function1 {
    public final int kind;
    public final jh target;

    public ForwardingMediaFunction(jh target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to Wg, and every other kind casts it to eh. An argument of the
        // wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return jh.a(this.target, (Wg) obj);
            default:
                return jh.a(this.target, (eh) obj);
        }
    }
}
