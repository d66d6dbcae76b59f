/*
 * Coroutine body that turns a captured View back on. create returns a new instance bound to the
 * given continuation, invoke builds one and immediately runs invokeSuspend, and invokeSuspend
 * calls setEnabled(true) and returns Unit without ever suspending.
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

public final class ViewEnableContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;

    public ViewEnableContinuation(View view, Continuation completion) {
        super(2, completion);
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewEnableContinuation(this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ViewEnableContinuation viewEnableContinuation = (ViewEnableContinuation) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        viewEnableContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so on that path the view is left as it was.
        ResultKt.throwOnFailure(obj);
        // Android expects view changes on the thread that owns the view, so this should run on a
        // main-thread dispatcher.
        this.view.setEnabled(true);
        return Unit.INSTANCE;
    }
}
