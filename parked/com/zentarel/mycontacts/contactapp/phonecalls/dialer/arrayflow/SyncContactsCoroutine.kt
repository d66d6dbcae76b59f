/*
 * Runs SuspendHelper.syncContacts once as a resumable suspend lambda. invoke builds a fresh
 * instance through create, and invokeSuspend moves label from 0 to 1, so a resumed call only
 * checks the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/** Suspend lambda that runs [SuspendHelper.syncContacts] once. */
class SyncContactsCoroutine(
    @JvmField val suspendHelper: SuspendHelper,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SyncContactsCoroutine(suspendHelper, completion as Continuation<Unit>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Each invoke works on a new copy, so label starts at 0 and the receiver's own state is
        // left alone.
        return (create(p1 as Any?, p2) as SyncContactsCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                // label is set before the call so that, if syncContacts suspends, resumption lands
                // in state 1.
                label = 1
                if (suspendHelper.syncContacts(this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> {
                // On resumption this rethrows a failure from syncContacts; otherwise it falls
                // through to return Unit.
                result.throwOnFailure()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    @JvmField
    var label = 0
}
