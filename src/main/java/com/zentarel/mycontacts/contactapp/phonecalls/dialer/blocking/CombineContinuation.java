/*
 * Saves the suspended progress of ContactRepository.findDistinctContacts. On resume it stores the
 * result and re-enters that method with itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CombineContinuation extends ContinuationImpl {
    public final ContactRepository owner;
    public int state;
    public Object result;

    public CombineContinuation(ContactRepository fooRepository, Continuation continuation) {
        super(continuation);
        owner = fooRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        state |= Integer.MIN_VALUE;
        // Re-entry passes null, null and zero for the other arguments, after setting just the sign
        // bit of state.
        return owner.findDistinctContacts(null, null, 0, this);
    }
}
