package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

/**
 * Saved state for a suspended ensureBlockListSynced call.
 */
public final class SearchContinuation extends com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2 {
    public final BlockListRepository owner;
    public int state;
    public Object result;

    public SearchContinuation(BlockListRepository this$0, com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Continuation2 completion) {
        super(completion);
        owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.ensureBlockListSynced(this);
    }
}
