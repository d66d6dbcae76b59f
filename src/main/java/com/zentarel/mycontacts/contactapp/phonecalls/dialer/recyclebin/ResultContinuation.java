/*
 * Holds the suspended state of a call into FlowStateCollector.emit. When it resumes, invokeSuspend
 * stores the result, flags the label and calls emit again, passing this object so the call can
 * pick up its saved state.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.FlowStateCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {

    public int label;

    public Object result;
    public ShowToast showToast;

    public final FlowStateCollector collector;

    public ResultContinuation(FlowStateCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    // Stores the resumed result and re-enters the suspended call
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, so the low bits of label keep their earlier value
        // alongside the flag.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
