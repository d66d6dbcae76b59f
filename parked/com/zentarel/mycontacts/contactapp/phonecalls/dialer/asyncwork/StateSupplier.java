/*
 * Adapts a U to a no-argument Function0 for lazy use; both fields are final, so an instance always
 * dispatches to the same one of two static U calls.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import kotlin.jvm.functions.Function0;
import com.inmobi.media.U;

/**
 * kind 0 returns U.c's result. Every other value returns U.b's.
 */
public final class StateSupplier implements Function0 {
    public final int kind;
    public final U target;

    public StateSupplier(U u, int i) {
        this.kind = i;
        this.target = u;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The target is passed unchecked, so a null U reaches U.c as is.
                return U.c(this.target);
            default:
                return U.b(this.target);
        }
    }
}
