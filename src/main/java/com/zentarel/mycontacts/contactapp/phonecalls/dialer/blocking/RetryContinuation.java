/*
 * Saves the suspended progress of ContactRepository.searchContacts. On resume it stores the result
 * and calls searchContacts again with itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public final ContactRepository owner;
    public int state;
    public Object result;

    public RetryContinuation(ContactRepository this$0, Continuation completion) {
        super(completion);
        owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        state |= Integer.MIN_VALUE;
        // The other arguments go in as null, null, 0 and 0, after the sign bit of state is set.
        return owner.searchContacts(null, null, 0, 0, this);
    }
}
