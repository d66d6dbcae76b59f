/*
 * Wraps an l1 instance and a kind code as a no-argument Kotlin function. Each invoke calls one of
 * three static l1 methods on the stored instance and returns its result.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import kotlin.jvm.functions.Function0;
import com.inmobi.media.l1;

public final class ForwardingL1Supplier implements Function0 {
    public final int kind;
    public final l1 target;

    public ForwardingL1Supplier(l1 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function0
    public final Object invoke() {
        // Kind 0 calls d and kind 1 calls e. Any other value, including a negative one, falls
        // through to a.
        switch (this.kind) {
            case 0:
                return l1.d(this.target);
            case 1:
                return l1.e(this.target);
            default:
                return l1.a(this.target);
        }
    }
}
