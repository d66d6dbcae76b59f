/*
 * Saves the suspended progress of SwitchingFlowCollector.emit. On resume it records the result,
 * flags state and calls emit again with a null value and itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.SwitchingFlowCollector;

public final class ChannelEmitContinuation extends ContinuationImpl {
    public final SwitchingFlowCollector owner;
    public int state;
    public Object result;

    public ChannelEmitContinuation(SwitchingFlowCollector first, Continuation continuation) {
        super(continuation);
        owner = first;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit changes, so the low bits of state survive the resume.
        state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
