/*
 * A coroutine body that logs the "timer_next" splash event for the activity and then runs the
 * navigator to leave the splash screen. invoke calls create to build a fresh instance bound to the
 * same activity and navigator, then runs invokeSuspend on it at once. The body has no suspension
 * points, so it always finishes in one pass and returns Unit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry.SplashStartAction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NextTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;
    public final SplashStartAction navigator;

    public NextTimerCoroutine(SplashActivity activity, SplashStartAction navigator, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NextTimerCoroutine(activity, navigator, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return (((NextTimerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it, so neither the log nor
        // the navigation runs.
        ResultKt.throwOnFailure(result);
        int DEFAULT_STEP = StartupFlags.DEFAULT_STEP;
        // The event is logged before navigator.invoke, so it is recorded even when navigation
        // moves away from this activity.
        AdsUtils.logSplashEvent(this.activity, "timer_next");


        navigator.invoke();


        return Unit.INSTANCE;
    }
}
