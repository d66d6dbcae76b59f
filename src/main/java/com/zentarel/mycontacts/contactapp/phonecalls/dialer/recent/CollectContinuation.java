/*
 * Holds the suspended state of SwitchingFlowCollector.emit so the coroutine machinery can resume
 * it later.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.SwitchingFlowCollector;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Only the sign bit is set here; the lower bits are left as they were for emit to read.
     */
    public int label;
    public final SwitchingFlowCollector collector;

    public CollectContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the state machine as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets emit continue from its saved state instead of
        // starting over.
        return this.collector.emit(null, this);
    }
}
