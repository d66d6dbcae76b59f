/*
 * Starts one background job per process from SplashActivity. The job runs ShowDialogLambda on the
 * default dispatcher inside an app-wide scope.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;

import android.content.Context;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

public abstract class StartupLauncher {

    /**
     * A SupervisorJob stops a failing child from cancelling the scope. Nothing here cancels the
     * scope, so the job can outlive the activity.
     */
    private static final CoroutineScope appScope;
    private static volatile boolean started;

    static {
        CompletableJob component = SupervisorKt.SupervisorJob(null);
        appScope = CoroutineScopeKt.CoroutineScope(component.plus(Dispatchers.getDefault()));
    }

    public static void start(SplashActivity activity) {
        // After the first call sets the flag, later calls return without launching again.
        if (started) {
            return;
        }
        started = true;
        // Passing the application context keeps the coroutine from holding a reference to the
        // activity.
        Context applicationContext = activity.getApplicationContext();
        BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowDialogLambda(applicationContext, null));
    }
}
