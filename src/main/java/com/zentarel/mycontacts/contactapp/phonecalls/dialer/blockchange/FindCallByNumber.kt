/*
 * Decides whether a number may be dialed, given the calls already in progress. It then shows a
 * can't-call toast or starts dialing with the available call accounts, both on the main thread. A
 * number that matches a top-level call, or a child of a conference call, blocks dialing.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange

import android.telecom.Call
import android.telephony.PhoneNumberUtils
import androidx.fragment.app.FragmentActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callstate.CallManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Looks for the number among the current calls and, if none matches, among their conference children.
suspend fun findCallByNumber(
    callerNumber: String,
    activity: FragmentActivity,
    includeBlockedNumber: Int
) {
    // list is null when getCalls returns null or when a top-level call already has this number.
    // Otherwise it holds the children of every call, and calls without children add nothing.
    val list = CallManager.getCalls()
        .takeIf { calls ->
            calls?.none {
                PhoneNumberUtils.compare(
                    it.details.handle?.schemeSpecificPart,
                    callerNumber
                )
            } == true
        }
        ?.flatMap { it.children ?: emptyList<Call>() }

    // Example: with no calls, none is true, list is empty and any is false, so the number is
    // dialed.
    if (list == null || list.any {
            PhoneNumberUtils.compare(
                it.details.handle?.schemeSpecificPart,
                callerNumber
            )
        }) {
        withContext(
            Dispatchers.Main,
            ShowCantCallToastTask(activity, null) as suspend CoroutineScope.() -> Any?
        )
    } else {
        withContext(
            Dispatchers.Main,
            DialNumberTask(
                PhoneCallUtils.getCallAccounts(activity),
                activity,
                callerNumber,
                includeBlockedNumber,
                null
            ) as suspend CoroutineScope.() -> Any?
        )
    }
}
