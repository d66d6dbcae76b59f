/*
 * Emits a single value into a fixed FlowCollector as a suspend function. The value given to invoke
 * is not cast; create stores it in a new instance next to the shared collector. invokeSuspend then
 * emits it once through a two-state label machine. If emit suspends, the lambda passes that up,
 * and it later resumes into the final branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow2

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation as Continuation2
import kotlin.jvm.functions.Function2
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.FlowCollector
import kotlin.Unit as UnitValue
// Suspend lambda that emits its captured value to the collector.
class EmitLambda(val collector: FlowCollector<Any?>, completion: Continuation2<Any?>) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means emit has not been called yet, and 1 means it has; a resume in any other state
     * throws.
     */
    var label = 0
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<UnitValue> {
        val lambda = EmitLambda(collector, completion as Continuation2<Any?>)
        lambda.value = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 can be any value, including null, because value has type Any? and emit takes it as
        // is.
        return (create(p1, p2 as Continuation2<Any?>) as EmitLambda).invokeSuspend(Result.success(UnitValue))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineScope = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                result.throwOnFailure()
                val value = this.value
                // Without this step, a resume after emit suspends would run branch 0 again and
                // emit the value twice.
                label = 1
                if (collector.emit(value, this) === coroutineScope) coroutineScope else UnitValue
            }
            1 -> {
                // An exception thrown by the collector while the emit was suspended is rethrown
                // here.
                result.throwOnFailure()
                UnitValue
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
