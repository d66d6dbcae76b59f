package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contacts

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.CollectBlock
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.OooOo0
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoOo.DxDJysLV5r
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0.HISPj7KHQ7
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoo0O.OooO00o
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0Oo
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.OooO0oO
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutine2.OooOO0O
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OoOOO0.Wja3o2vx62

class ContactSuspendLambda(
    @JvmField val store: ContactsStore,
    completion: DxDJysLV5r<Any?>?
) : OooO00o(2, completion), OooO0oO<Any?, Any?, Any?> {
    private var scope: Any? = null

    // 0 on the first run, 1 after resuming from the suspending call
    @JvmField
    var resumeLabel = 0
    override fun create(value: Any?, completion: DxDJysLV5r<*>): DxDJysLV5r<OooOo0> {
        // Each invoke builds a fresh instance, so its label starts at 0 and it holds its own
        // scope.
        val a = ContactSuspendLambda(store, completion as DxDJysLV5r<Any?>)
        a.scope = value
        return a
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as OooOO0O?, p2 as DxDJysLV5r<*>) as ContactSuspendLambda)
            .invokeSuspend(OooOo0.HISPj7KHQ7)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = HISPj7KHQ7.COROUTINE_SUSPENDED
        when (resumeLabel) {
            0 -> {
                Wja3o2vx62.OooOo0O(result)
                val scope: OooOO0O = this.scope as OooOO0O
                val callback = ContactObserver(store, scope)
                store.observerRegistry.register(callback)
                val await = CollectBlock(2, store, callback)
                // Set before the call so that when this object resumes, branch 1 runs instead of
                // registering the observer a second time.
                resumeLabel = 1
                // When the call returns the suspended marker, that marker is passed up and this
                // method runs again on resume with label 1.
                if (OooO0Oo.OooOooO(scope, await, this) === suspended) {
                    return suspended
                }
            }
            // After resuming, the result gets the same check as on the first run, then the method
            // finishes.
            1 -> Wja3o2vx62.OooOo0O(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return OooOo0.HISPj7KHQ7
    }
}
