/*
 * Saves the suspended progress of BlockListRepository.unblockNumber. On resume it stores the
 * result and re-enters unblockNumber with itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnblockNumberContinuation extends ContinuationImpl {
    public final BlockListRepository owner;
    public int state;
    public Object result;

    public UnblockNumberContinuation(BlockListRepository this$0, Continuation completion) {
        super(completion);
        owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        state |= Integer.MIN_VALUE;
        // Re-entry passes null as the first argument, after only the sign bit of state is set.
        return owner.unblockNumber(null, this);
    }
}
