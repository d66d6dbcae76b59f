/*
 * Three-argument callback that does nothing: it casts each argument to Integer, where getClass()
 * throws on null, and then returns Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ConstantResultFunction3 implements Function3 {
    public ConstantResultFunction3() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Integer) obj).getClass();
        ((Integer) obj2).getClass();
        ((Integer) obj3).getClass();
        return Unit.INSTANCE;
    }
}
