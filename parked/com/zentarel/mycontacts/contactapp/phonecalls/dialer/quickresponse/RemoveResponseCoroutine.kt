package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes item from the custom list, then stores the rest as a set. A null
 * preference object leaves storage unchanged.
 */
suspend fun RemoveResponseCoroutine(activity: QuickResponseActivity, item: String) {
    try {
        activity.saveQuickItems()
        (QuickResponseActivity.getCustomRes(activity)).remove(item)
        val quickResponsePreference = QuickResponseActivity.getPreferenceClass(activity)
        quickResponsePreference?.saveCustomResponses(
            LinkedHashSet(
                QuickResponseActivity.getCustomRes(
                    activity
                )
            )
        )
    } catch (e: Exception) {
        // Any Exception, cancellation included, runs DeleteResponseCoroutine.
        withContext(Dispatchers.IO, DeleteResponseCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
