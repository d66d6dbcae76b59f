/*
 * Hand-written coroutine state machine that, when invoked with a ProducerScope, creates a
 * ContactObserver for the store and that scope and registers it with the store's observer
 * registry. It then suspends in awaitClose until the scope closes, passing a CollectBlock built
 * from the store and observer as the close action. create copies the store into a fresh instance
 * and keeps the scope, and invoke then drives invokeSuspend starting at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contacts

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.CollectBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ContactSuspendLambda(
    @JvmField val store: ContactsStore,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the ProducerScope handed to create and is read only in the label 0 branch.
     */
    private var scope: Any? = null

    // 0 on the first run, 1 after resuming from the suspending call
    @JvmField
    var resumeLabel = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val a = ContactSuspendLambda(store, completion as Continuation<Any?>)
        a.scope = value
        return a
    }

    /**
     * Each call builds a new instance through create, so repeated invocations never share a label
     * or a scope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ProducerScope<*>?, p2 as Continuation<*>) as ContactSuspendLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (resumeLabel) {
            0 -> {
                result.throwOnFailure()
                val scope: ProducerScope<*> = this.scope as ProducerScope<*>
                val callback = ContactObserver(store, scope)
                store.observerRegistry.register(callback)
                val await = CollectBlock(2, store, callback)
                // Set before the suspending call so that a resume lands in branch 1 instead of
                // registering the observer a second time.
                resumeLabel = 1
                // When the call returns the suspended marker, that marker is passed up and this
                // method runs again on resume with label 1.
                // awaitClose(await) on the scope, resumed through this lambda.
                val awaitCloseBlock: suspend ProducerScope<*>.() -> Unit = { awaitClose(await) }
                if ((awaitCloseBlock as Function2<ProducerScope<*>, Continuation<Unit>, Any?>).invoke(scope, this as Continuation<Unit>) === suspended) {
                    return suspended
                }
            }
            // Reached on resume after awaitClose returns; a failed result is rethrown here,
            // otherwise control falls through and Unit is returned.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
