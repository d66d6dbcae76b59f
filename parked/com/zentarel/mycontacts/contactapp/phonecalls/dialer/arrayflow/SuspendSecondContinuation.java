/*
 * Holds the in-progress values of SuspendHelper.suspendSecond (keys array, state, tag, count and
 * index) between suspensions. When resumed, it keeps the delivered value, sets the resume flag on
 * label, and calls suspendSecond again with null, 0 and itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

public final class SuspendSecondContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int count;
    public CoroutineState state;
    public String tag;
    public String[] keys;
    public Object result;
    public int index;
    public int label;
    public final SuspendHelper source;

    public SuspendSecondContinuation(SuspendHelper source, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.suspendSecond(this.source, null, 0, this);
    }
}
