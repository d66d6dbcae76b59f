/*
 * Implements a suspend lambda whose only job is to hide a given progress bar, so a coroutine
 * launch can do it on its dispatcher. create and invoke each build a fresh instance around the
 * same ProgressBar, and invokeSuspend does the work once and returns Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.widget.ProgressBar;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ProgressHideContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressBar progressBar;

    public ProgressHideContinuation(ProgressBar progressBar, Continuation continuation2) {
        super(2, continuation2);
        this.progressBar = progressBar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ProgressHideContinuation(this.progressBar, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit and returns its result, which is always Unit.
        return ((ProgressHideContinuation) new ProgressHideContinuation(this.progressBar, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before touching the view.
        ResultKt.throwOnFailure(obj);
        ProgressBar progressBar = this.progressBar;
        // A null bar is allowed and leaves nothing to do.
        if (progressBar != null) {
            // 8 equals View.GONE, so the bar also stops taking layout space instead of only
            // turning invisible.
            progressBar.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
