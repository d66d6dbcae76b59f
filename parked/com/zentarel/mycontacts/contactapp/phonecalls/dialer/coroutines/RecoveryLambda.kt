/*
 * A suspend lambda that ignores the collector and throwable it receives and runs Store.recover on
 * its store, using a copy bound to the caller's continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.flow.FlowCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.QuickResponseCallback
/**
 * Three-argument suspend lambda (collector, throwable, continuation) that hands [store]
 * to [Store.recover].
 */
class RecoveryLambda(
    val store: Store?,
    continuation: Continuation<Unit>?
) : SuspendLambda(
    3,
    continuation
), QuickResponseCallback<FlowCollector<Any?>?, Throwable?, Continuation<Unit>?, Any?> {
    override fun invoke(
        p1: FlowCollector<Any?>?,
        p2: Throwable?,
        p3: Continuation<Unit>?
    ): Any? {
        // Each call builds a new instance bound to p3 and starts its body directly with a success
        // result, so this instance is never resumed.
        return RecoveryLambda(store, p3).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows if resumed with a failure, before recover runs.
        result.throwOnFailure()
        Store.recover(store, this)
        // The result of recover is discarded, so this always returns Unit and never reports
        // suspension.
        return Unit
    }
}
