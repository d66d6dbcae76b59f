package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

/**
 * Saved state for a suspended syncContacts call. The resumed value is kept in value, not result.
 */
public final class SingleStepContinuation extends com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2 {
    public final ContactRepository owner;
    public int state;
    public Object value;
    public Object result;

    public SingleStepContinuation(ContactRepository this$0, com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2 completion) {
        super(completion);
        owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        state |= Integer.MIN_VALUE;
        return owner.syncContacts(this);
    }
}
