/*
 * Saves the suspended progress of BlockListRepository.updateBlockedNumbers. Resuming stores the
 * delivered outcome in value, not result, and calls updateBlockedNumbers again with itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public final BlockListRepository owner;
    public int state;
    public Object value;
    public Object result;

    public DeleteContinuation(BlockListRepository this$0, Continuation completion) {
        super(completion);
        owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // Setting only the sign bit leaves the low bits of state intact.
        state |= Integer.MIN_VALUE;
        return owner.updateBlockedNumbers(this);
    }
}
