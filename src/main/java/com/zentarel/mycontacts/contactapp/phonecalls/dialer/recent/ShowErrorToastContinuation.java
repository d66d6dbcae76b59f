/*
 * Runs as a coroutine block that shows the message of a caught exception as a short toast over the
 * recent call history activity. invoke builds a fresh copy through create for each run and
 * executes it at once with Unit. invokeSuspend always returns Unit, so the block never suspends.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity;
import kotlinx.coroutines.CoroutineScope;

public final class ShowErrorToastContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentCallHistoryActivity activity;
    public final Exception exception;

    public ShowErrorToastContinuation(RecentCallHistoryActivity recentCallHistoryActivity, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.activity = recentCallHistoryActivity;
        this.exception = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowErrorToastContinuation(this.activity, this.exception, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the new instance carries just the activity and the
        // exception.
        ShowErrorToastContinuation showErrorToastContinuation = (ShowErrorToastContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showErrorToastContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure, so no toast is shown in that case.
        ResultKt.throwOnFailure(obj);
        String message = this.exception.getMessage();
        // Duration 0 is Toast.LENGTH_SHORT. The text is exactly what the exception reports as its
        // message.
        Toast.makeText(this.activity, message, 0).show();
        return Unit.INSTANCE;
    }
}
