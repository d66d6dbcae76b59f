/*
 * Wraps a FlowProducer as a suspend function: each invocation collects it through a
 * BlocklistCollector that forwards to the given collector.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow

import kotlin.jvm.internal.Ref.BooleanRef
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.BlocklistCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow2.FlowProducer

internal class FlowEmitter(private val flow: FlowProducer) : suspend (FlowCollector) -> Unit {
    // collect on the producer never returns normally
    override suspend fun invoke(collector: FlowCollector) {
        // A new BooleanRef is created on every call, so flag state is never shared between
        // invocations.
        flow.collect(BlocklistCollector(BooleanRef(), collector, 7))
    }
}
