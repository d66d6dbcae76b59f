package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutine.CoroutineContinuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.SwitchingFlowCollector;

/**
 * Saved state for a suspended emit on a SwitchingFlowCollector.
 */
public final class ChannelEmitContinuation extends com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2 {
    public final SwitchingFlowCollector owner;
    public int state;
    public Object result;

    public ChannelEmitContinuation(SwitchingFlowCollector first, CoroutineContinuation continuation) {
        super(continuation);
        owner = first;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
