package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

/**
 * Saved state for a suspended searchContacts call.
 */
public final class RetryContinuation extends com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2 {
    public final ContactRepository owner;
    public int state;
    public Object result;

    public RetryContinuation(ContactRepository this$0, com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2 completion) {
        super(completion);
        owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        state |= Integer.MIN_VALUE;
        return owner.searchContacts(null, null, 0, 0, this);
    }
}
