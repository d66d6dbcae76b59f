/*
 * Continuation for one suspending emit call on a SwitchingFlowCollector. When the suspended call
 * resumes, it records the delivered result, flags the resumption in stateLabel and calls emit
 * again with itself, so the collector's emit re-enters with this saved state.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;

    public final SwitchingFlowCollector collector;
    public int stateLabel;

    public CollectContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed after a suspension
        this.stateLabel |= Integer.MIN_VALUE;
        // The value argument is null on re-entry because the resumed call reads what it needs from
        // this continuation instead.
        return this.collector.emit(null, this);
    }
}
