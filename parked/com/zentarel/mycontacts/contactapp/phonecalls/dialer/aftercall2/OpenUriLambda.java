/*
 * Loads the caller image for an after-call lock screen as a coroutine body that finishes without
 * suspending. The launching code captures a URI and the activity. create copies both into a fresh
 * instance for each start, invoke builds that copy and runs invokeSuspend with Unit, and
 * invokeSuspend does the work once and returns Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import android.app.Activity;
import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallLockActivity;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class OpenUriLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AfterCallLockActivity activity;
    public final Uri uri;

    public OpenUriLambda(Uri uri, AfterCallLockActivity afterCallLockActivity, Continuation completion) {
        super(2, completion);
        this.uri = uri;
        this.activity = afterCallLockActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenUriLambda(this.uri, this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((OpenUriLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so nothing below runs in that
        // case.
        ResultKt.throwOnFailure(result);
        // Only load the image while the lock screen activity is still alive
        if (this.uri != null && AfterCallLockActivity.getInstance() != null) {
            Activity activity = AfterCallLockActivity.getInstance();
            if (!(activity != null && activity.isFinishing())) {
                Activity activity2 = AfterCallLockActivity.getInstance();
                if (!(activity2 != null && activity2.isDestroyed())) {
                    // The image goes to the captured activity, while the liveness checks above
                    // read the static instance; a null URI skips the load.
                    AfterCallLockActivity.loadCallerImage(this.activity, this.uri);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
