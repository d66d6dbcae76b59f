/*
 * Resumption state for BlockListRepository.syncBlockedNumbers: invokeSuspend stores the value
 * delivered on resume in result and calls syncBlockedNumbers again with this same object, so that
 * function continues from the step recorded in label.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BlockListRepository repository;

    public SuspendContinuation(BlockListRepository blockListRepository, Continuation continuation2) {
        super(continuation2);
        this.repository = blockListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the suspend function knows it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncBlockedNumbers(this);
    }
}
