package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

/**
 * Saved state for a suspended unblockNumber call; owner is the repository whose method is
 * re-entered on resume.
 */
public final class UnblockNumberContinuation extends com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2 {
    public final BlockListRepository owner;
    public int state;
    public Object result;

    public UnblockNumberContinuation(BlockListRepository this$0, com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2 completion) {
        super(completion);
        owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        state |= Integer.MIN_VALUE;
        return owner.unblockNumber(null, this);
    }
}
