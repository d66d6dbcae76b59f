/*
 * Coroutine body that asks the recent-calls fragment's view model to load recent calls. invoke
 * builds a fresh instance tied to the given continuation through create and runs invokeSuspend on
 * it at once. The body rethrows any failure carried in the resumed result. It then calls load with
 * a new LoadRecent and finishes with Unit without ever suspending.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentCallsFragment fragment;

    public SuspendLoader(RecentCallsFragment recentCallsFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = recentCallsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SuspendLoader(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance that shares only the captured fragment; the scope
        // argument is cast but not kept.
        SuspendLoader suspendLoader = (SuspendLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspendLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RecentCallsFragment.getViewModel(this.fragment).load(new LoadRecent());
        return Unit.INSTANCE;
    }
}
