/*
 * Saves the suspended progress of BlockListRepository.ensureBlockListSynced. Resuming stores the
 * result, sets the sign bit of state and re-enters that method with itself as its only argument.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public final BlockListRepository owner;
    public int state;
    public Object result;

    public SearchContinuation(BlockListRepository this$0, Continuation completion) {
        super(completion);
        owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.ensureBlockListSynced(this);
    }
}
