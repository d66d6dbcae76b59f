/*
 * Finds which SIM account is the default for outgoing calls and passes its position in the list to
 * the call-placing continuation. The account id is read on the IO dispatcher. The continuation
 * then runs on the main thread, but only if the activity is still alive.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange

import android.app.Activity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SimAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun callListRefresher(
    activity: Activity,
    subscriptionManagerCompat: ArrayList<SimAccount>,
    includeBlockedNumber: Int,
    callerNumber: String
) {
    withContext(Dispatchers.IO) {
        defaultPhoneAccountIdLoader(activity)
    }
        .apply {
            // Because apply is inline, this return exits callListRefresher itself, so nothing is
            // placed for a finishing or destroyed activity.
            if (activity.isFinishing || activity.isDestroyed) return

            // Position of the default outgoing account, or -1 when it is not in the list
            val defaultIndex = subscriptionManagerCompat.indexOfFirst { it.handle.id == this }
            withContext(
                Dispatchers.Main,
                PlaceCallContinuation(includeBlockedNumber, defaultIndex, subscriptionManagerCompat, activity, callerNumber, null) as suspend CoroutineScope.() -> Any?
            )
        }
}
