/*
 * Wraps a call to flowCollect on a SourceFlow as a two-argument suspend function. invoke takes a
 * FlowCollector and a continuation, and create builds a fresh instance that stores the collector
 * in value. invokeSuspend then runs a two-state label machine that hands value to flowCollect. The
 * Suppress list lets the class extend SuspendLambda and call throwOnFailure, which the standard
 * library does not make public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow2

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation as Continuation2
import kotlin.jvm.functions.Function2
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.FlowCollector
import kotlin.Unit as UnitValue
// Suspend lambda that lets the source flow collect into the given collector.
class ChannelLambda(val collector: SourceFlow, completion: Continuation2<Any?>) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 after flowCollect has been called; any other value makes
     * invokeSuspend throw.
     */
    var label = 0
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<UnitValue> {
        val lambda = ChannelLambda(collector, completion as Continuation2<Any?>)
        lambda.value = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // invoke always goes through create, so each call runs on its own instance, and
        // Result.success(Unit) enters branch 0 with nothing to rethrow.
        return (create(p1 as FlowCollector<Any?>, p2 as Continuation2<Any?>) as ChannelLambda).invokeSuspend(Result.success(UnitValue))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineScope = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                result.throwOnFailure()
                val flowCollector = value as FlowCollector<Any?>
                // Set before the call, so a later resume of this continuation lands in branch 1
                // instead of calling flowCollect again.
                label = 1
                // A COROUTINE_SUSPENDED result is passed up so the caller waits. Anything else
                // means flowCollect finished at once, and the lambda completes with Unit.
                if (collector.flowCollect(flowCollector, this) === coroutineScope) coroutineScope else UnitValue
            }
            1 -> {
                // If flowCollect failed after suspending, its exception arrives here as a failed
                // Result and is rethrown.
                result.throwOnFailure()
                UnitValue
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
