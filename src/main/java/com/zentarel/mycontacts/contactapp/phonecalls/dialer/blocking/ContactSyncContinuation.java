/*
 * Saves the suspended progress of ContactRepository.setContactFavorite. Besides state and result
 * it has contact, flag and time slots, and resuming re-enters that method with itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;

public final class ContactSyncContinuation extends ContinuationImpl {
    public final ContactRepository owner;
    public int state;
    public ContactEntity contact;
    public boolean flag;
    public Object result;
    public long time;

    public ContactSyncContinuation(ContactRepository this$0, Continuation completion) {
        super(completion);
        owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        // Re-entry passes 0L and false, and the sign bit set on state just before is the only
        // change made to it here.
        return owner.setContactFavorite(0L, false, this);
    }
}
