/*
 * Carries the resume state of a suspended SessionManager2.loadSession call: invokeSuspend stores
 * the delivered value in result and calls loadSession again with this same object, which holds the
 * owner and saved state between the suspension and the resume.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.session;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0O.eyd3OXAZgV;

public final class SessionContinuation extends eyd3OXAZgV {
    public final SessionManager2 owner;
    public int stateFlags;
    public SessionManager2 delegate;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.stateFlags |= Integer.MIN_VALUE;
        return SessionManager2.loadSession(this.owner, this);
    }

    public SessionContinuation(SessionManager2 sessionManager2, eyd3OXAZgV continuation) {
        super(continuation);
        this.owner = sessionManager2;
    }
}
