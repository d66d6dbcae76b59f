package com.zentarel.mycontacts.contactapp.phonecalls.dialer.transaction;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.AppDatabase;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation.Completion;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutine.Continuation2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.OooO0OO;

public final class DatabaseContinuation extends Continuation2 {
    public boolean done;
    public AppDatabase target;
    public OooO0OO holder;
    public boolean ready;
    public int state;
    public Object value;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the resumed result first, so it is in place before this continuation is passed on.
        this.value = obj;
        // sign bit marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        // The OR above keeps the lower bits of state, so only the sign bit changes.
        return OooO0o0.perform(null, this, null, false, false);
    }

    public DatabaseContinuation(Completion completion) {
        super(completion);
    }

}
