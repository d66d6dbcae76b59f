/*
 * Reads the data flow of the DataStore obtained for viewModel, passes it with this coroutine to
 * FlowKt.OooO0o0, and returns the Event's value, or Absent.INSTANCE when the Event is null. The
 * label field stores the resume point, so invokeSuspend may run twice: first at label 0, then at
 * label 1 after a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuation

import kotlin.Unit
import kotlin.coroutines.Continuation
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines2.Event
import kotlinx.coroutines.flow.FlowKt
import kotlin.jvm.functions.Function2
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util.Absent

class DataLoadCoroutine(
    val viewModel: DataStore,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope?, Continuation<Unit>?, Any?> {
    var label = 0
    /**
     * Each new instance starts at label 0 with the same viewModel, so separate invocations keep
     * separate state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DataLoadCoroutine(viewModel, completion)
    }

    override fun invoke(p1: CoroutineScope?, p2: Continuation<Unit>?): Any? {
        return (create(p1, p2!!) as DataLoadCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome: Any? = result.value
        // Label 0 starts reading the first element of the data flow; label 1 resumes with it.
        when (label) {
            0 -> {
                result.throwOnFailure()
                val dataFlow = DataStore.getStore(viewModel).getData()
                // Set before the call so that a resumption after suspension enters branch 1.
                label = 1
                outcome = FlowKt.OooO0o0(dataFlow, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both branches reach here with outcome holding the call's result, either returned
        // directly or passed in on resume.
        val v = outcome as Event<*>?
        return if (v != null) v.value else Absent.INSTANCE
    }
}
