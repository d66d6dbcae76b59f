package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

/**
 * Saved state for a suspended findDistinctContacts call.
 */
public final class CombineContinuation extends com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2 {
    public final ContactRepository owner;
    public int state;
    public Object result;

    public CombineContinuation(ContactRepository fooRepository, com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2 continuation) {
        super(continuation);
        owner = fooRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        state |= Integer.MIN_VALUE;
        return owner.findDistinctContacts(null, null, 0, this);
    }
}
