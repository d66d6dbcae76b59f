/*
 * Turns a call to collectTo on a StateCollector into a suspend function of a WorkScope. invoke
 * casts its first argument to WorkScope and passes it through create, which copies the collector
 * into a new instance and keeps the scope in value. invokeSuspend then runs that instance as a
 * two-step state machine. Branch 0 calls collectTo, and branch 1 only finishes the work after a
 * resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutine2.WorkScope
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation as Continuation2
import kotlin.jvm.functions.Function2
import kotlin.Unit as UnitValue
// Suspend lambda that hands the given scope to the collector.
class CollectLambda(val collector: StateCollector, completion: Continuation2<Any?>) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Moves from 0 to 1 exactly once, before collectTo is called.
     */
    var label = 0
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<UnitValue> {
        val lambda = CollectLambda(collector, completion as Continuation2<Any?>)
        lambda.value = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A first argument that is not a WorkScope fails here with ClassCastException before any
        // state changes.
        return (create(p1 as WorkScope, p2 as Continuation2<Any?>) as CollectLambda).invokeSuspend(Result.success(UnitValue))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineScope = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                result.throwOnFailure()
                val coroutineScope1 = value as WorkScope
                // Advancing first means that resuming after a suspension does not run collectTo a
                // second time.
                label = 1
                // The suspension marker is compared by identity and passed up unchanged, while an
                // immediate return is replaced by Unit.
                if (collector.collectTo(coroutineScope1, this) === coroutineScope) coroutineScope else UnitValue
            }
            1 -> {
                // Rethrows any failure that collectTo delivered through the resume.
                result.throwOnFailure()
                UnitValue
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
