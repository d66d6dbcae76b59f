/*
 * Resume frame for CallLogSyncViewModel.hasCallLogs, holding the state machine's label and the
 * last delivered result between suspensions.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync;

import kotlin.coroutines.Continuation;


public final class SearchRepoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CallLogSyncViewModel owner;
    
    public SearchRepoContinuation(CallLogSyncViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the state machine that this call resumes the continuation
        this.label |= Integer.MIN_VALUE;
        // Passing this frame back, rather than a new one, lets hasCallLogs continue from the saved
        // label. Its return value, possibly COROUTINE_SUSPENDED, goes back to ContinuationImpl.
        return this.owner.hasCallLogs(this);
    }

}
