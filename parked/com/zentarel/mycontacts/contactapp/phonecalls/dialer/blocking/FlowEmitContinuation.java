/*
 * Keeps the saved state of a suspended BlocklistCollector emit call; when the coroutine resumes,
 * invokeSuspend stores the result and calls emit again with this object.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.BlocklistCollector;
import kotlin.coroutines.Continuation;

/**
 * Saved state for a suspended emit on a BlocklistCollector.
 */
public final class FlowEmitContinuation extends ContinuationImpl {
    public final BlocklistCollector owner;
    public int state;
    public Object result;

    public FlowEmitContinuation(BlocklistCollector $receiver, Continuation continuation) {
        super(continuation);
        owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of state as a flag before emit is entered again, leaving the lower
        // bits unchanged.
        state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
