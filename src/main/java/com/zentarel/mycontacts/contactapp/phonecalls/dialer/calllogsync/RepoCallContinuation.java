package com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync;

import kotlin.coroutines.Continuation;


/**
 * Resume frame for ContactSyncController.startSyncIfIdle. Each resume stores the delivered value, then
 * re-enters that method with this same frame.
 */
public final class RepoCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ContactSyncController repository;
    
    public RepoCallContinuation(ContactSyncController repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the state machine that this call resumes the continuation
        this.label |= Integer.MIN_VALUE;
        return this.repository.startSyncIfIdle(this);
    }

}
