/*
 * Coroutine body that re-enables a captured View once it runs. create makes a fresh instance tied
 * to the supplied continuation, invoke creates one and runs invokeSuspend straight away, and
 * invokeSuspend sets the view enabled and returns Unit with no suspension point.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ViewEnabledContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;

    public ViewEnabledContinuation(View view, Continuation completion) {
        super(2, completion);
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewEnabledContinuation(this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ViewEnabledContinuation viewEnabledContinuation = (ViewEnabledContinuation) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        viewEnabledContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before the view is touched, so
        // the view keeps its current state then.
        ResultKt.throwOnFailure(obj);
        // Views should be changed only on the thread that created them, so the scope running this
        // needs a main-thread dispatcher.
        this.view.setEnabled(true);
        return Unit.INSTANCE;
    }
}
