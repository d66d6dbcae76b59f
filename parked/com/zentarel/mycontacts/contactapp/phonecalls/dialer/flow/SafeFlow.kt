/*
 * Builds a Flow2 from a suspending block: collect runs the block with a CollectorWithContext
 * receiver that wraps the downstream collector and the collecting coroutine's context.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow2.CollectorWithContext
import kotlin.coroutines.coroutineContext

internal class SafeFlow(private val block: suspend FlowCollector.() -> Unit) :
    Flow2 {
    override suspend fun collect(collector: FlowCollector) {
        // The coroutineContext read here belongs to the coroutine that called collect.
        val safeCollector = CollectorWithContext(collector, coroutineContext)
        try {
            safeCollector.block()
        } finally {
            // released whether the block completes or throws
            safeCollector.releaseIntercepted()
        }
    }
}
