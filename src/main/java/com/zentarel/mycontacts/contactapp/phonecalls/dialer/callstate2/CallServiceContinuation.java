/*
 * Holds the suspended state of CallService.trackCallState between resumptions: the resume label,
 * the saved number and the last result. invokeSuspend stores the resume value and re-enters
 * trackCallState with this same object.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.services.CallService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallServiceContinuation extends ContinuationImpl {
    /**
     * Picks the suspension point to resume at; the high bit is added on each resume.
     */
    public int label;
    public String number;
    public Object result;
    public final CallService service;

    public CallServiceContinuation(CallService callService, ContinuationImpl continuation) {
        super(continuation);
        this.service = callService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // Its return value goes straight back to whoever resumed this continuation.
        return this.service.trackCallState(null, this);
    }
}
