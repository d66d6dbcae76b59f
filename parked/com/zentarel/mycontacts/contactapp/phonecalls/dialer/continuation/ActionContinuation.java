/*
 * Adapts a one-argument action into a two-argument suspend lambda that takes an Event. create
 * copies the action into a fresh instance bound to the given completion and stores the event
 * there. invoke then runs invokeSuspend on that copy at once, so the action runs on the caller's
 * thread without suspending.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines2.Event;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ActionContinuation extends SuspendLambda implements Function2 {

    /**
     * Holds the event stored by create, which invokeSuspend reads back and casts to Event.
     */
    public Object pendingValue;

    public final Function1 action;

    public ActionContinuation(
            final Function1 action,
            final Continuation continuation
    ) {
        super(2, continuation);

        this.action = action;
    }

    @Override
    public final Continuation create(
            final Object value,
            final Continuation completion
    ) {
        final ActionContinuation o = new ActionContinuation(action, completion);
        // Keep the receiver for invokeSuspend
        o.pendingValue = value;
        return o;
    }

    @Override
    public final Object invoke(final Object event, final Object continuation) {
        // A new instance per call keeps each event separate; a non-Event argument throws
        // ClassCastException here.
        final ActionContinuation o = (ActionContinuation) create((Event) event, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        o.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final Event p = (Event) this.pendingValue;
        // The action's return value is dropped, so callers get Unit.
        this.action.invoke(p);
        return Unit.INSTANCE;
    }
}
