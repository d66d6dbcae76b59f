/*
 * Holds the suspended state of WorkRunner.runWork, which includes the params and worker it saves.
 * When resumed, it records the result and calls runWork again with itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.async;

import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public WorkerParameters params;
    public WorkRunner worker;

    public final WorkRunner owner;

    public WorkerContinuation(WorkRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so runWork can tell it apart
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return WorkRunner.runWork(this.owner, this);
    }
}
