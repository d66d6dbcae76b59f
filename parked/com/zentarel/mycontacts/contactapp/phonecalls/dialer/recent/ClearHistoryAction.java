/*
 * Coroutine body that, once started in a scope, sends LoadingEvent to the fragment's recent view
 * model and then sets the fragment's block-state flow to EmptyContactsDispatcher.INSTANCE,
 * finishing in one step without suspending.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import kotlin.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck.EmptyContactsDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ClearHistoryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentFragment fragment;

    public ClearHistoryAction(RecentFragment recentFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = recentFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same fragment, so one run holds no state
        // for the next.
        return new ClearHistoryAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearHistoryAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed outcome passed in on resumption is rethrown here, before either update runs.
        ResultKt.throwOnFailure(outcome);
        RecentFragment recentFragment = this.fragment;
        recentFragment.getRecentViewModel().onEvent(LoadingEvent.INSTANCE);
        RecentFragment.getBlockStateFlow(recentFragment).setValue(EmptyContactsDispatcher.INSTANCE);
        return Unit.INSTANCE;
    }
}
