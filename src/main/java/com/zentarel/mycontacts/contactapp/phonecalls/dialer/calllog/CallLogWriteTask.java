/*
 * Completes a pending worker future with a success result, as a coroutine body. invokeSuspend
 * reads the completer held in the writer field of the given AnimationTarget and sets
 * ListenableWorker.Result.success() on it, doing nothing else. create copies the target into a
 * fresh instance, and invoke builds one and runs it at once without suspending.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.work.ListenableWorker;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import unnamed.AnimationTarget;

public final class CallLogWriteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only its writer field is used, and it is read once, when invokeSuspend runs rather than when
     * the lambda is built.
     */
    public final AnimationTarget repository;

    public CallLogWriteTask(AnimationTarget animationTarget, Continuation continuation2) {
        super(2, continuation2);
        this.repository = animationTarget;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CallLogWriteTask(this.repository, continuation2);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        CallLogWriteTask callLogWriteTask = (CallLogWriteTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callLogWriteTask.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The writer field is cast, so it must hold the worker's Completer or this line throws.
        CallbackToFutureAdapter.Completer callLogWriter = (CallbackToFutureAdapter.Completer) this.repository.writer;
        // A success with no output data: the worker reports done without producing anything.
        ListenableWorker.Result noOpSignal = ListenableWorker.Result.success();
        // This resolves the future that was handed back for the worker. A completer accepts only
        // its first result, so running this twice leaves the first success in place.
        callLogWriter.set(noOpSignal);
        return Unit.INSTANCE;
    }
}
