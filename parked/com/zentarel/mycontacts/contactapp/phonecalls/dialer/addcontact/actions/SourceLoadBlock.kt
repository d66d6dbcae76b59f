/*
 * Runs a coroutine body as a small state machine: invoke builds a fresh instance through create
 * and starts invokeSuspend, which hands LoadContactsCoroutine to CoroutineLauncher.withContext on
 * Dispatchers.background. The label field records progress, so a later resume skips the launch and
 * only checks the result.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutinebuilders.CoroutineLauncher
import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dispatchers.Dispatchers
import kotlin.ResultKt
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.CoroutineConstants
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that switches to a background dispatcher and runs [LoadContactsCoroutine] there.
 */
class SourceLoadBlock(
    val contactSourceDialog: ContactSourceDialog,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds 0 before the first run and 1 once withContext has been called; any other value makes
     * invokeSuspend throw.
     */
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call yields a new instance with label 0, sharing only the dialog.
        return SourceLoadBlock(contactSourceDialog, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(
            scope as CoroutineScope,
            continuation as Continuation<*>
        ) as SourceLoadBlock).invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val i = label
        if (i != 0) {
            if (i != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resume path: rethrows a failure delivered by withContext, otherwise completes with
            // Unit.
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val constant = CoroutineConstants.VALUE
            val dispatcher = Dispatchers.background
            val block = LoadContactsCoroutine(contactSourceDialog, null)
            // Set before the call so that a resume after suspension takes the label 1 branch
            // instead of launching again.
            label = 1
            // Returning the suspended marker hands control back to the caller; any other result
            // means the block finished without suspending.
            if (CoroutineLauncher.withContext(dispatcher, block, this) == suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }
}
