/*
 * Saves the suspended progress of ContactRepository.syncContacts. Resuming stores the delivered
 * outcome in value and re-enters syncContacts with itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleStepContinuation extends ContinuationImpl {
    public final ContactRepository owner;
    public int state;
    public Object value;
    public Object result;

    public SingleStepContinuation(ContactRepository this$0, Continuation completion) {
        super(completion);
        owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Only the sign bit is set, so the low bits of state keep their earlier value.
        state |= Integer.MIN_VALUE;
        return owner.syncContacts(this);
    }
}
