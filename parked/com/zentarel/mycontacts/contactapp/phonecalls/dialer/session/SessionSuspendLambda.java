/*
 * A two-argument suspend block that turns a SessionState into an updated copy. invoke builds a
 * fresh instance through create, which stores the incoming state in result, and then runs
 * invokeSuspend. invokeSuspend reads the config from the SessionStore and returns a copy of the
 * state whose second field is replaced by the config's state, so the caller receives a new object.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.session;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.OooOo0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoOo.DxDJysLV5r;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0.HISPj7KHQ7;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0O.OooO00o;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.OooO0oO;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OoOOO0.Wja3o2vx62;

public final class SessionSuspendLambda extends OooO00o implements OooO0oO {
    public final SessionStore repository;
    public Object result;

    public SessionSuspendLambda(SessionStore sessionStore, DxDJysLV5r continuation) {
        // The 2 is the block's arity, matching invoke's state and continuation arguments.
        super(2, continuation);
        this.repository = sessionStore;
    }

    @Override
    public final DxDJysLV5r create(Object obj, DxDJysLV5r continuation) {
        // A new instance per call keeps result from being shared between separate runs.
        SessionSuspendLambda sessionSuspendLambda = new SessionSuspendLambda(this.repository, continuation);
        sessionSuspendLambda.result = obj;
        return sessionSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionSuspendLambda) create((SessionState) obj, (DxDJysLV5r) obj2)).invokeSuspend(OooOo0.HISPj7KHQ7);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SessionConfig sessionConfig;
        HISPj7KHQ7 coroutineSingletons = HISPj7KHQ7.COROUTINE_SUSPENDED;
        Wja3o2vx62.OooOo0O(obj);
        sessionConfig = (SessionConfig) SessionStore.getSessionConfig(this.repository);
        // Mask 5: the first and third arguments keep the current values.
        return SessionState.copy$default((SessionState) this.result, null, sessionConfig.getState(), null, 5);
    }
}
