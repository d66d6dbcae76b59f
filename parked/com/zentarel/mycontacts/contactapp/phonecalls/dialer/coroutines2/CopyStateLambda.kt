/*
 * Runs as a two-state coroutine: create saves the incoming DataState, invoke starts a fresh
 * instance, and invokeSuspend either makes the copy and calls the block or, on resume, returns the
 * saved copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collections.MapUtils
import kotlin.coroutines.Continuation as Continuation2
import kotlin.jvm.functions.Function2
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit as UnitValue
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.result.ResultUtils

/**
 * Suspend lambda that builds a copy of a [DataState] with its flag cleared,
 * passes the copy to [block] and returns the copy.
 */
class CopyStateLambda(
    block: Function2<Any?, Any?, Any?>,
    completion: Continuation2<*>?
) : SuspendLambda(2, completion as Continuation2<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started and 1 means the block was called; any other value makes invokeSuspend
     * throw.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var state: Any? = null

    @JvmField
    val block: SuspendLambda = block as SuspendLambda

    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        // Each run gets its own instance, so label and state are not shared between calls.
        val lambda = CopyStateLambda(block as Function2<Any?, Any?, Any?>, completion)
        lambda.state = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as DataState, p2 as Continuation2<*>) as CopyStateLambda)
            .invokeSuspend(Result.success(UnitValue))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resumed after the block suspended: the copy was kept in state
            val copy = state as DataState
            ResultUtils.throwOnFailure(result)
            return copy
        }
        ResultUtils.throwOnFailure(result)
        val original = state as DataState
        val copy = DataState(MapUtils.copyOf(original.data), false)
        // Saving the copy and setting label to 1 before calling the block lets a later resume
        // return this same copy.
        state = copy
        label = 1
        // A suspended block passes COROUTINE_SUSPENDED up to the caller; the copy comes back later
        // through the label 1 branch.
        if ((block as Function2<Any?, Any?, Any?>).invoke(copy, this) === suspended) {
            return suspended
        }
        return copy
    }
}
