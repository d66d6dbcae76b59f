/*
 * Delivers an Event to a fixed Provider and contact ID through a two-argument suspend lambda.
 * create copies source and contactId into a fresh instance bound to the completion and stores the
 * event on it. invoke runs invokeSuspend on that copy straight away, which calls provide on the
 * event without suspending.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines2.Event;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines2.Provider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ProvideContinuation extends SuspendLambda implements Function2 {

    public Object pendingValue;

    public final Provider source;
    /**
     * Boxed, so it may be null; it is passed to provide unchanged.
     */
    public final Long contactId;

    public ProvideContinuation(
            final Provider source,
            final Long contactId,
            final Continuation continuation
    ) {
        super(2, continuation);

        this.source = source;
        this.contactId = contactId;
    }

    @Override
    public final Continuation create(
            final Object value,
            final Continuation completion
    ) {
        final ProvideContinuation o = new ProvideContinuation(source, contactId, completion);
        // Keep the receiver for invokeSuspend
        o.pendingValue = value;
        return o;
    }

    @Override
    public final Object invoke(final Object event, final Object continuation) {
        // Each call gets its own instance, so events never share pendingValue; a non-Event
        // argument throws ClassCastException.
        final ProvideContinuation o = (ProvideContinuation) create((Event) event, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        o.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if result is a failed Result; invoke passes Unit, so this check does not
        // throw on that path.
        ResultKt.throwOnFailure(result);
        final Event p = (Event) this.pendingValue;
        p.provide(this.source, contactId);
        return Unit.INSTANCE;
    }
}
