/*
 * Starts the missed-call worker from inside a broadcast receiver's pending result, then releases
 * that pending result. invokeSuspend enqueues a one-time MissedCallWorker only when both the
 * context and the caller number are non-null. The finally block finishes the pending result on
 * every path, including a skipped enqueue or an exception. create copies all four fields into a
 * fresh instance, and invoke builds one and runs it at once.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.util.Log;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.missed.MissedCallNotifyReceiver;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.missed.MissedCallWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public final class MissedCallNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String callerNumber;
    /**
     * Held so the broadcast can be closed with finish once the work is queued. Until finish is
     * called, the broadcast stays pending.
     */
    public final BroadcastReceiver.PendingResult result;
    /**
     * Stored and copied by create, but not read by invokeSuspend.
     */
    public final MissedCallNotifyReceiver receiver;

    public MissedCallNotifier(Context context, BroadcastReceiver.PendingResult pendingResult, MissedCallNotifyReceiver missedCallNotifyReceiver, String str, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
        this.result = pendingResult;
        this.receiver = missedCallNotifyReceiver;
        this.callerNumber = str;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MissedCallNotifier(this.context, this.result, this.receiver, this.callerNumber, continuation2);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        MissedCallNotifier missedCallNotifier = (MissedCallNotifier) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        missedCallNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // Captured before anything can throw, so the finally block always has the pending result
        // to finish.
        BroadcastReceiver.PendingResult pendingResult = this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            Context context = this.context;
            // A null context or a null number skips the enqueue entirely, but the broadcast is
            // still finished below.
            if (context != null) {
                String str = this.callerNumber;
                int defaultId = MissedCallNotifyReceiver.DEFAULT_ID;
                if (str != null) {
                    try {
                        Context context2 = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "getApplicationContext(...)");
                        // The application context is used rather than the receiver's context. The
                        // request carries no input data, so the caller number is not passed to the
                        // worker.
                        WorkManager.getInstance(context2).enqueue(new OneTimeWorkRequest.Builder(MissedCallWorker.class).build());
                    } catch (Exception e) {
                        // A failure to enqueue is logged and swallowed, so the method still
                        // returns normally and finishes the broadcast.
                        Log.e("TAG", "Failed to start CallLogNotifyService", e);
                    }
                }
            }
            return Unit.INSTANCE;
        } finally {
            // Runs after the return value is computed and on any exception, so the pending
            // broadcast is never left open.
            pendingResult.finish();
        }
    }
}
