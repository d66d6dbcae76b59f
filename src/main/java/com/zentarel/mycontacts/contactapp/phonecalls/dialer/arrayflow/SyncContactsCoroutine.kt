package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.core.Unit
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.Continuation2
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.intrinsics.CoroutineSingletons
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.continuations.SuspendLambda
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function2
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.results.throwOnFailure
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CoroutineScope

/** Suspend lambda that runs [SuspendHelper.syncContacts] once. */
class SyncContactsCoroutine(
    @JvmField val suspendHelper: SuspendHelper,
    completion: com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.Continuation2<Unit>,
) : SuspendLambda(2, completion), Function2<CoroutineScope, com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.Continuation2<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        return SyncContactsCoroutine(suspendHelper, completion as Continuation2<Unit>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation2<Unit>): Any? {
        // Runs on a fresh copy, so every invocation starts at label 0 and leaves this instance's
        // state untouched.
        return (create(p1 as Any?, p2) as SyncContactsCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(result)
                // Set before the call so that a resume after suspension enters branch 1 instead of
                // running the sync again.
                label = 1
                // Returning the marker hands control back; the outcome later arrives through
                // invokeSuspend.
                if (suspendHelper.syncContacts(this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> {
                // Rethrows any failure that syncContacts resumed with; otherwise the lambda
                // completes with Unit.
                throwOnFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    @JvmField
    var label = 0
}
