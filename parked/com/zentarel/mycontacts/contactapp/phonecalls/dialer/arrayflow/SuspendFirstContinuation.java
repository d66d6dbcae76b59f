/*
 * Keeps the locals of SuspendHelper.suspendFirst (label array, helper, state, tag, counters and
 * index) alive while that function is suspended. On resumption it stores the incoming value, flags
 * the label, and re-enters suspendFirst with null and 0 as the other arguments, passing itself as
 * the continuation.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

public final class SuspendFirstContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String[] labels;
    public SuspendHelper manager;
    public CoroutineState state;
    public String tag;
    public int count;
    public int length;
    public int index;
    public Object result;
    public int label;
    public final SuspendHelper source;

    public SuspendFirstContinuation(SuspendHelper source, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.suspendFirst(this.source, null, 0, this);
    }
}
