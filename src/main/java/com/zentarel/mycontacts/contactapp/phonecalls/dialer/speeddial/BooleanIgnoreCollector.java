/*
 * Collects a flow of Boolean values and discards each one. The cast and the getClass call make a
 * non-Boolean or null value throw.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BooleanIgnoreCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final BooleanIgnoreCollector INSTANCE = new BooleanIgnoreCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ((Boolean) obj).getClass();
        return Unit.INSTANCE;
    }
}
