/*
 * Runs the splash screen's final step as a coroutine body: it refreshes ads for the splash
 * activity, then opens the main activity. The work runs to completion in one pass with no
 * suspension point, and each call to invoke builds a fresh instance through create before running
 * it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;

    public final class SplashSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
        public final SplashActivity activity;
        public SplashSuspendLambda(SplashActivity splashActivity, Continuation continuation2) {
            super(2, continuation2);
            this.activity = splashActivity;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation2) {
            // Each run gets its own instance bound to the same activity and the continuation
            // passed in.
            return new SplashSuspendLambda(this.activity, continuation2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            SplashSuspendLambda splashSuspendLambda = (SplashSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            // Its return value is dropped, so invoke always returns Unit.
            splashSuspendLambda.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed result passed in is rethrown here, so neither the ad refresh nor the
            // navigation happens.
            ResultKt.throwOnFailure(obj);
            int startupFlag = StartupFlags.DEFAULT_STEP;
            SplashActivity splashActivity = this.activity;
            AdsUtils.refreshAds(splashActivity);
            int i = SplashActivity.STATE;
            // Runs only after the ad refresh call has returned.
            splashActivity.openMainActivity();
            return Unit.INSTANCE;
        }
    }
