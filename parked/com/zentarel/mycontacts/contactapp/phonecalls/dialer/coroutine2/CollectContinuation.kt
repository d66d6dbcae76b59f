/*
 * Implements a two-argument suspend lambda as an explicit state machine that sends one Unit
 * through a ChannelSender and wraps the outcome in a SendResult. invoke builds a fresh copy
 * through create and runs invokeSuspend from label 0. If emit suspends, the machine returns
 * COROUTINE_SUSPENDED, and the later resume enters label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutine2

import kotlin.coroutines.Continuation as Continuation2
import kotlin.jvm.functions.Function2
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.lang.Failure
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.lang.ResultUtils
import kotlin.Unit
import kotlin.ResultKt
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope
// Emits Unit through the sender and reports the outcome: Unit on success,
// a ClosedResult carrying the exception on failure.
class CollectContinuation(val collector: ChannelSender, completion: Continuation2<Any?>) :
        SuspendLambda(2, completion), Function2<CoroutineScope, Continuation2<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        val c = CollectContinuation(collector, completion as Continuation2<Any?>)
        // Keeps the scope argument on the new instance, mirroring how a suspend lambda binds its
        // receiver.
        c.scope = value
        return c
    }

    /**
     * Each call runs on a fresh copy, and the success Unit result lets label 0's throwOnFailure
     * pass.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation2<Unit>): Any? =
        (create(scope, completion) as CollectContinuation).invokeSuspend(Result.success(Unit))

    private var scope: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var currentLabel = label
        var failure = result

        var value: Any = Unit

        val res: Any? = when (currentLabel) {
            0 -> {
                failure.throwOnFailure()
                try {
                    // The label is set before emit so that, if emit suspends, the resume goes to
                    // branch 1 rather than rerunning the emit.
                    label = 1
                    if (collector.emit(this, value) === suspended) {
                        return suspended
                    }
                    value
                } catch (e: Throwable) {
                    ResultKt.createFailure(e)
                }
            }
            // Resumed after a suspended emit: a failed result is rethrown and then caught, so it
            // ends up as a failure value instead of escaping.
            1 -> try {
                failure.throwOnFailure()
                value
            } catch (e: Throwable) {
                ResultKt.createFailure(e)
            }
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        // Either an exception thrown by emit or a failed resume reaches here as a Failure, and its
        // exception is carried in a ClosedResult.
        if (res is Failure) {
            value = ClosedResult(ResultUtils.exceptionOrNull(res))
        }
        return SendResult(value)
    }
}
