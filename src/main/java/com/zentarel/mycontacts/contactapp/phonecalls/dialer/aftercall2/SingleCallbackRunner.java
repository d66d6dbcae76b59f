/*
 * Coroutine body that runs a DeferredAction once, passing null as its argument, and finishes
 * without suspending. create rebinds the same callback to a new continuation. invoke builds that
 * copy and runs it immediately.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.DeferredAction;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SingleCallbackRunner extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final DeferredAction $callback;

    public SingleCallbackRunner(
            DeferredAction deferredAction, Continuation continuation2) {
        super(2, continuation2);
        this.$callback = deferredAction;
    }

    @Override
    public final Continuation create(
            Object object, Continuation continuation2) {
        return new SingleCallbackRunner(this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SingleCallbackRunner runner = (SingleCallbackRunner) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        // The callback's result is ignored; invoke returns Unit whatever the callback did.
        runner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the callback never runs in that case.
        ResultKt.throwOnFailure(object);
        this.$callback.invoke(null);
        return Unit.INSTANCE;
    }
}
