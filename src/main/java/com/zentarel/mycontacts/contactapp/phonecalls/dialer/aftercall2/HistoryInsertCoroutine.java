/*
 * A coroutine body that hands one captured HistoryEntity to a DeferredAction. create copies the
 * action and entity into a new instance for a fresh continuation, and invoke runs that copy at
 * once and returns Unit. The body never suspends: after checking the resume value, it invokes the
 * action once with the entity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.DeferredAction;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HistoryInsertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DeferredAction deferredAction;
    public final HistoryEntity entity;

    public HistoryInsertCoroutine(DeferredAction deferredAction, HistoryEntity historyEntity, Continuation continuation) {
        super(2, continuation);
        this.deferredAction = deferredAction;
        this.entity = historyEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HistoryInsertCoroutine(this.deferredAction, this.entity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        HistoryInsertCoroutine historyInsertCoroutine = (HistoryInsertCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        historyInsertCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, the exception is rethrown here and the
        // action is never invoked.
        ResultKt.throwOnFailure(obj);
        // The action runs on whatever thread executes this coroutine, with exactly the entity
        // captured at construction.
        this.deferredAction.invoke(this.entity);
        return Unit.INSTANCE;
    }
}
