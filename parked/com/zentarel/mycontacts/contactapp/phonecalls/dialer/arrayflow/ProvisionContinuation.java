/*
 * Carries saved state for SuspendHelper.provision across suspension. invokeSuspend stores the
 * value it is resumed with, flags the label, and calls provision again with this same object, so
 * provision picks up at the recorded label.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

public final class ProvisionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public com.zentarel.mycontacts.contactapp.phonecalls.dialer.execution.ExecutionState session;
    public Object result;
    public final SuspendHelper source;

    public ProvisionContinuation(SuspendHelper source, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.source.provision(this);
    }
}
