/*
 * Wraps a source Flow so that collecting it passes every emitted value through a
 * SwitchingFlowCollector built around the downstream collector. variant picks the code given to
 * that collector: 5 for variant 0 and 8 for any other value.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.SwitchingFlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class TakeFlow implements Flow {
    public final int variant;
    public final Flow source;

    public TakeFlow(Flow sourceFlow, int i) {
        this.variant = i;
        this.source = sourceFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        switch (this.variant) {
            case 0:
                Object collect = this.source.collect(new SwitchingFlowCollector(flowCollector, 5), continuation2);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the source collection suspended, COROUTINE_SUSPENDED is passed back up. Any
                // other return means collection finished, so Unit is returned instead.
                return collect == coroutineSingletons ? collect : Unit.INSTANCE;
            default:
                Object collect2 = this.source.collect(new SwitchingFlowCollector(flowCollector, 8), continuation2);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return collect2 == coroutineSingletons2 ? collect2 : Unit.INSTANCE;
        }
    }
}
