/*
 * Adapts an Sn to a no-argument Function0, so callers can obtain a value lazily; kind is fixed at
 * construction, so each instance always makes the same call.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import kotlin.jvm.functions.Function0;
import com.inmobi.media.Sn;

/**
 * kind 0 returns Sn.a's result. Every other value, including negatives, returns Sn.b's.
 */
public final class ConfigSupplier implements Function0 {
    public final int kind;
    public final Sn target;

    public ConfigSupplier(Sn sn, int i) {
        this.kind = i;
        this.target = sn;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The stored Sn is the argument of a static call, not its receiver.
                return Sn.a(this.target);
            default:
                return Sn.b(this.target);
        }
    }
}
