/*
 * Carries the suspended state of SuspendHelper.fetch, keeping an ExecutionState and a
 * SuspendHelper across a suspension. When resumed, it calls fetch again with itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public com.zentarel.mycontacts.contactapp.phonecalls.dialer.execution.ExecutionState L$0;
    public SuspendHelper L$1;
    public Object result;
    public int label;
    public final SuspendHelper this$0;

    public FetchContinuation(SuspendHelper suspendHelper, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = suspendHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumption in the sign bit of label, leaving the step in its lower bits.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.fetch(this.this$0, this);
    }
}
