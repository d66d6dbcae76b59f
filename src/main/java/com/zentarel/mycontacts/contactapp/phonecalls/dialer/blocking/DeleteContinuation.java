package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

/**
 * Saved state for a suspended updateBlockedNumbers call. The resumed value is kept in value.
 */
public final class DeleteContinuation extends com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2 {
    public final BlockListRepository owner;
    public int state;
    public Object value;
    public Object result;

    public DeleteContinuation(BlockListRepository this$0, com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2 completion) {
        super(completion);
        owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        state |= Integer.MIN_VALUE;
        return owner.updateBlockedNumbers(this);
    }
}
