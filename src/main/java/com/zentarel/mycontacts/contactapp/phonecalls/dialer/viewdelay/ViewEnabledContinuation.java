package com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.runtime.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.intrinsics.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.result.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CoroutineScope;

/**
 * Coroutine body that sets the captured view back to enabled. It never suspends, and a single
 * invokeSuspend pass completes it.
 */
public final class ViewEnabledContinuation extends SuspendLambda implements Function2 {
    public final View view;

    public ViewEnabledContinuation(View view, Continuation2 completion) {
        super(2, completion);
        this.view = view;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ViewEnabledContinuation(this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create hands the same view reference to a new instance. invoke then runs that instance
        // immediately and always returns Unit.
        ViewEnabledContinuation viewEnabledContinuation = (ViewEnabledContinuation) create((CoroutineScope) obj, (Continuation2) continuation);
        Unit unit = Unit.CoroutineResult;
        viewEnabledContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before setEnabled, so the view stays disabled in that case.
        ResultKt.throwOnFailure(obj);
        this.view.setEnabled(true);
        return Unit.CoroutineResult;
    }
}
