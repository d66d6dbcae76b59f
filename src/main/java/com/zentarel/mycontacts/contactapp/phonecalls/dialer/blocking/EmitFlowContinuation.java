/*
 * Saves the suspended progress of SwitchingFlowCollector.emit. On resume it stores the result and
 * re-enters emit with a null value and itself as continuation.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.SwitchingFlowCollector;

public final class EmitFlowContinuation extends ContinuationImpl {
    public final SwitchingFlowCollector owner;
    public int state;
    public Object result;

    public EmitFlowContinuation(SwitchingFlowCollector $receiver, Continuation continuation) {
        super(continuation);
        owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is added, so the lower bits keep their earlier value.
        state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
