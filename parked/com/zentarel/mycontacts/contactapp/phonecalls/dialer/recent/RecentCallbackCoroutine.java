/*
 * Runs a stored callback on a stored list as a coroutine body that finishes without suspending.
 * The constructor captures both values, create copies them into a fresh instance bound to the new
 * continuation, and invoke builds that instance and runs invokeSuspend once before returning Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.ArrayList;

public final class RecentCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterCallbackAdapter callback;
    public final ArrayList list;

    /**
     * Arity 2 matches the scope and continuation arguments that invoke takes.
     */
    public RecentCallbackCoroutine(FilterCallbackAdapter filterCallbackAdapter, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.callback = filterCallbackAdapter;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecentCallbackCoroutine(this.callback, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecentCallbackCoroutine coroutine = (RecentCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the callback receives the list only when the
        // coroutine resumes normally.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.list);
        return Unit.INSTANCE;
    }
}
