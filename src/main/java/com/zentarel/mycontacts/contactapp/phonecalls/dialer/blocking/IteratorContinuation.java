/*
 * Saves the suspended progress of RecycleBinRepository.purgeRecycleBin, with an iterator slot
 * beside state and value. On resume it re-enters that method with itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public final RecycleBinRepository owner;
    public Iterator iterator;

    public int state;
    public Object value;

    public IteratorContinuation(RecycleBinRepository this$0, Continuation continuation) {
        super(continuation);
        owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        state |= Integer.MIN_VALUE;
        // A null first argument is passed on re-entry, after only the sign bit of state is set.
        return owner.purgeRecycleBin(null, this);
    }
}
