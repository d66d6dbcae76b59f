/*
 * Pairs a nullable call type with a boolean flag as a three-argument suspend function. invoke
 * builds a fresh instance with the same variant, stores the first two arguments in it and runs
 * invokeSuspend. invokeSuspend returns Pair(callType, enabled) without suspending. Variant 0 and
 * every other variant produce the same result.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadRecentFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Integer callType;
    public boolean enabled;
    /**
     * Carried into every new instance, so repeated calls stay on the same branch.
     */
    public final int variant;

    public LoadRecentFunction(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object obj) {
        switch (this.variant) {
            case 0:
                // The 3 is the arity handed to SuspendLambda, and the third argument is the
                // continuation. The second argument is unboxed, so a null flag throws a
                // NullPointerException here.
                LoadRecentFunction loadRecentFunction = new LoadRecentFunction(3, (Continuation) obj, 0);
                loadRecentFunction.callType = (Integer) o;
                loadRecentFunction.enabled = ((Boolean) o2).booleanValue();
                return loadRecentFunction.invokeSuspend(Unit.INSTANCE);
            default:
                LoadRecentFunction loadRecentFunction2 = new LoadRecentFunction(3, (Continuation) obj, 1);
                loadRecentFunction2.callType = (Integer) o;
                loadRecentFunction2.enabled = ((Boolean) o2).booleanValue();
                return loadRecentFunction2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new Pair(this.callType, Boolean.valueOf(this.enabled));
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new Pair(this.callType, Boolean.valueOf(this.enabled));
        }
    }
}
