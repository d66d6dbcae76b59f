/*
 * Holds the resume state for a suspended SwitchingFlowCollector.emit call. When the call resumes,
 * invokeSuspend stores the outcome, marks the sign bit of label and calls emit again with a null
 * value and itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import kotlin.coroutines.Continuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.SwitchingFlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public final SwitchingFlowCollector collector;
    /**
     * Outcome handed to invokeSuspend, kept so that the re-entered emit can read it.
     */
    public Object result;

    public CollectContinuation(SwitchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
