/*
 * Carries the suspended state of SuspendHelper.run. When resumed, it calls run again with itself,
 * passing along the label, a saved value and the result.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object L$0;
    public Object result;
    public final SuspendHelper this$0;

    public CollectContinuation(SuspendHelper suspendHelper, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = suspendHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, and the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.run(this.this$0, null, this);
    }
}
