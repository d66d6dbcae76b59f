/*
 * Holds the resumption state for SwitchingFlowCollector.emit: when resumed it stores the incoming
 * value and re-enters emit with itself, so emit continues from its saved label instead of starting
 * over.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SwitchingFlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation emitContinuation) {
        super(emitContinuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the label so emit resumes this continuation
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
