package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.widget.ProgressBar;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.core.Unit;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutinebase.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutinestate.CoroutineSingletons;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.result.ResultKt;

/**
 * Coroutine body for a progress bar. create and invoke each build a fresh instance bound to the
 * same bar.
 */
public final class ProgressHideContinuation extends SuspendLambda implements Function2 {
    public final ProgressBar progressBar;

    public ProgressHideContinuation(ProgressBar progressBar, Continuation2 continuation2) {
        super(2, continuation2);
        this.progressBar = progressBar;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ProgressHideContinuation(this.progressBar, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressHideContinuation) new ProgressHideContinuation(this.progressBar, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown before the view is touched.
        ResultKt.throwOnFailure(obj);
        ProgressBar progressBar = this.progressBar;
        // A null bar is allowed; the body then only checks the resumed result and returns Unit.
        if (progressBar != null) {
            progressBar.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
