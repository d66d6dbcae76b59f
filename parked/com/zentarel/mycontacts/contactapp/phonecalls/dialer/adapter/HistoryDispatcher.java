/*
 * Runs a two-argument suspend block that hands a fixed list of entries to a HistoryHandler. create
 * copies the handler and the list into a fresh instance bound to the caller's continuation. invoke
 * runs that copy at once, and invokeSuspend does the single handoff without ever suspending.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class HistoryDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryHandler handler;
    public final ArrayList entries;

    public HistoryDispatcher(HistoryHandler historyHandler, ArrayList arrayList, Continuation continuation2) {
        super(2, continuation2);
        this.handler = historyHandler;
        this.entries = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new HistoryDispatcher(this.handler, this.entries, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope; anything else fails here with a
        // ClassCastException before the handler runs.
        HistoryDispatcher dispatcher = (HistoryDispatcher)create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        dispatcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the handler is skipped in that case.
        ResultKt.throwOnFailure(obj);
        this.handler.invoke(this.entries);
        return Unit.INSTANCE;
    }
}
