package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.BlocklistCollector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutine.CoroutineContinuation;

/**
 * Saved state for a suspended emit on a BlocklistCollector.
 */
public final class FlowEmitContinuation extends com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2 {
    public final BlocklistCollector owner;
    public int state;
    public Object result;

    public FlowEmitContinuation(BlocklistCollector $receiver, CoroutineContinuation continuation) {
        super(continuation);
        owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
