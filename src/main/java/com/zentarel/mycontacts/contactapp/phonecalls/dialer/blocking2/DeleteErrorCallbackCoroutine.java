/*
 * A two-argument suspend block that reports a failed contact deletion: it closes the captured
 * progress dialog and hands an error text to the captured QueryDispatcher. create copies the four
 * captured values into a new instance, invoke builds one and runs it at once, and the whole body
 * finishes without suspending.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import androidx.appcompat.app.AppCompatActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.QueryDispatcher;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class DeleteErrorCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppCompatActivity $activity;
    public final QueryDispatcher $callback;
    public final Exception $error;
    public final ProgressDialog $progressDialog;

    public DeleteErrorCallbackCoroutine(final ProgressDialog $progressDialog, final Exception $error, final QueryDispatcher $callback, final AppCompatActivity $activity, final Continuation $completion) {
        super(2, $completion);
        this.$progressDialog = $progressDialog;
        this.$error = $error;
        this.$callback = $callback;
        this.$activity = $activity;
    }

    @Override
    public final Continuation create(Object value, final Continuation $completion) {
        return new DeleteErrorCallbackCoroutine(this.$progressDialog, this.$error, this.$callback, this.$activity, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteErrorCallbackCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the block was resumed with one, before any UI is touched.
        ResultKt.throwOnFailure($result);
        this.$progressDialog.dismiss();
        // If the exception has no message, Java string concatenation yields the text "Error
        // deleting contacts: null".
        final String s = "Error deleting contacts: " + this.$error.getMessage();
        this.$callback.invoke(s);
        return Unit.INSTANCE;
    }
}
