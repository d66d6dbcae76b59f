/*
 * Clears one number's entries from CallService's call-state and recently-logged maps, as a
 * coroutine body. create copies the service and number into a fresh instance, and invoke builds
 * one and runs invokeSuspend immediately. Nothing suspends, so the removal finishes before invoke
 * returns.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.services.CallService;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class CallStateRemover extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used as the key into both maps and must be non-null, since length() is called on it.
     */
    public final String number;
    public final CallService service;

    public CallStateRemover(CallService callService, Continuation continuation2, String str) {
        super(2, continuation2);
        this.number = str;
        this.service = callService;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation2) {
        String str = this.number;
        return new CallStateRemover(this.service, continuation2, str);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        CallStateRemover callStateRemover = (CallStateRemover) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callStateRemover.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.number;
        // An empty number skips removal, matching the empty keys that are never stored in the
        // state map.
        if (str.length() > 0) {
            this.service.getCallStates().remove(str);
            // Both maps are cleared together, so a later call from the same number starts with no
            // stored state and no logged entry.
            this.service.getRecentlyLoggedCalls().remove(str);
        }
        return Unit.INSTANCE;
    }
}
