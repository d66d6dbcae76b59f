/*
 * Runs a two-argument suspend lambda as a state machine that fetches the source's data and hands
 * it to StateFlowConverter.collect with itself as continuation. create copies it for the same
 * source, invoke starts the copy, and invokeSuspend branches on label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutine

import kotlin.coroutines.Continuation as Continuation2
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.StateFlowConverter
import kotlin.jvm.functions.Function2
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
class DataFetchContinuation(
    @JvmField val source: DataSource, completion: Continuation2<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation2<Any?>, Any?> {
    /**
     * Only 0 and 1 are valid; any other value makes invokeSuspend throw.
     */
    @JvmField
    var label = 0

    override fun create(obj: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        // A fresh instance starts at label 0, so each run keeps its own state.
        return DataFetchContinuation(source, completion as Continuation2<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation2<Any?>): Any? {
        // Passing a successful Unit enters the label 0 branch.
        return (create(scope, completion) as DataFetchContinuation).invokeSuspend(Result.success(Unit))
    }

    // label 0 starts collecting the source's data; label 1 resumes after a suspension
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val i = label
        if (i != 0) {
            if (i == 1) {
                // A failure delivered on resume is rethrown; otherwise the resumed value becomes
                // the result.
                result.throwOnFailure()
                return result.getOrNull()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            result.throwOnFailure()
            val data = DataSource.fetch(source).getData()
            // Set before collecting so that a later resume takes the label 1 branch.
            label = 1
            val collected = StateFlowConverter.collect(data, this)
            // The marker tells the caller that the result will arrive through resume.
            if (collected === suspended) {
                return suspended
            }
            return collected
        }
    }
}
