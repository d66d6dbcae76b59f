/*
 * A two-argument suspend block that passes the value 0 to a captured SyncIntCallback and completes
 * without suspending. invoke creates a fresh instance through create, which carries over only the
 * callback and the new completion, and runs its body directly.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.SyncIntCallback;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class InvokeZeroCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncIntCallback $callback;

    public InvokeZeroCoroutine(final SyncIntCallback $callback, final Continuation $completion) {
        super(2, $completion);
        this.$callback = $callback;
    }

    @Override
    public final Continuation create(Object value, final Continuation $completion) {
        return new InvokeZeroCoroutine(this.$callback, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InvokeZeroCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the callback is not called in that case.
        ResultKt.throwOnFailure($result);
        // The zero is passed boxed as an Integer.
        this.$callback.invoke(new Integer(0));
        return Unit.INSTANCE;
    }
}
