/*
 * Holds the suspended state of a call into Room's performSuspending: when resumed, invokeSuspend
 * stores the result in value, flags state, and re-enters that call.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.transaction;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class DatabaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean done;
    public RoomDatabase target;
    public Function1 holder;
    public boolean ready;
    public int state;
    public Object value;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // sign bit marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        // Passing this object as the continuation hands the stored value and the flagged state
        // back into performSuspending.
        return androidx.room.util.DBUtil.performSuspending(null, false, false, null, this);
    }

    public DatabaseContinuation(Continuation completion) {
        super(completion);
    }

}
