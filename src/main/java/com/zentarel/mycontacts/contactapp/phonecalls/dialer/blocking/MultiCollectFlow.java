/*
 * Wraps a source Flow so each collect passes the source's items through a SwitchingFlowCollector
 * built around the caller's collector. The mode that wrapper receives is fixed by the variant
 * given at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.SwitchingFlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MultiCollectFlow implements Flow {
    public final Flow source;
    public final int variant;

    public MultiCollectFlow(Flow flow, int variant) {
        this.variant = variant;
        source = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        // The variant picks the mode handed to the wrapping collector.
        switch (variant) {
            // Variant 0 maps to mode 2 and variant 1 to mode 3. Any other value, such as 7 or -1,
            // falls to the default branch and maps to mode 4.
            case 0: {
                Object result = source.collect(new SwitchingFlowCollector(collector, 2), completion);
                // A suspended marker from the source is passed straight up. Any other return means
                // collection has ended, and it is reported as Unit.
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 1: {
                Object result = source.collect(new SwitchingFlowCollector(collector, 3), completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            default: {
                Object result = source.collect(new SwitchingFlowCollector(collector, 4), completion);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }
        }
    }
}
