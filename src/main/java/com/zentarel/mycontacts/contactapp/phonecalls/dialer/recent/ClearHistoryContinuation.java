/*
 * Resumption record for RecentFragment.blockContact: on resume it saves the outcome in result,
 * sets the top bit of label, and calls blockContact again with a null first argument and itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearHistoryContinuation extends ContinuationImpl {
    public Object result;
    public final RecentFragment owner;
    public int label;

    public ClearHistoryContinuation(RecentFragment owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.blockContact(null, this);
    }
}
