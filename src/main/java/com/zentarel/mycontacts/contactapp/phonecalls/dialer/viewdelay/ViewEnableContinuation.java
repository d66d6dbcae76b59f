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
 * Coroutine body that enables its view in one step. It has no suspension points.
 */
public final class ViewEnableContinuation extends SuspendLambda implements Function2 {
    public final View view;

    public ViewEnableContinuation(View view, Continuation2 completion) {
        super(2, completion);
        this.view = view;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ViewEnableContinuation(this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates a copy holding the same view and continuation, runs it synchronously and returns
        // Unit.
        ViewEnableContinuation viewEnableContinuation = (ViewEnableContinuation) create((CoroutineScope) obj, (Continuation2) continuation);
        Unit unit = Unit.CoroutineResult;
        viewEnableContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Failed results throw here, so setEnabled(true) runs only on success.
        ResultKt.throwOnFailure(obj);
        this.view.setEnabled(true);
        return Unit.CoroutineResult;
    }
}
