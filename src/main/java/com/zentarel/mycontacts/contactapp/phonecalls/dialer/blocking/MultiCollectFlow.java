package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.base.UnitValue;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutine.CoroutineContinuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.SwitchingFlowCollector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.Flow2;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.FlowReceiver;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flowsource.SourceFlow;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.intrinsics.SuspendState;

/**
 * A flow that forwards the source into a SwitchingFlowCollector whose mode is fixed when this
 * object is built.
 */
public final class MultiCollectFlow implements Flow2 {
    public final SourceFlow source;
    public final int variant;

    public MultiCollectFlow(SourceFlow flow, int variant) {
        this.variant = variant;
        source = flow;
    }

    @Override
    public final Object collect(FlowReceiver collector, CoroutineContinuation completion) {
        // The variant picks the mode handed to the wrapping collector.
        switch (variant) {
            case 0: {
                // A suspension marker from the source is passed up unchanged so the caller also
                // suspends; any finished result becomes the unit value.
                Object result = source.collect(new SwitchingFlowCollector(collector, 2), completion);
                return (result == SuspendState.COROUTINE_SUSPENDED) ? result : UnitValue.CoroutineResult;
            }

            case 1: {
                Object result = source.collect(new SwitchingFlowCollector(collector, 3), completion);
                return (result == SuspendState.COROUTINE_SUSPENDED) ? result : UnitValue.CoroutineResult;
            }

            // Every variant other than 0 or 1, including negative ones, selects mode 4.
            default: {
                Object result = source.collect(new SwitchingFlowCollector(collector, 4), completion);
                return (result == SuspendState.COROUTINE_SUSPENDED) ? result : UnitValue.CoroutineResult;
            }
        }
    }
}
