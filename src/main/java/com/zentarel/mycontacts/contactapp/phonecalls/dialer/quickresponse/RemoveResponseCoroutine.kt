package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collections.ListUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.runOn
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity
import kotlinx.coroutines.Dispatchers

/**
 * Removes item from the custom list, then stores the rest through ListUtils.toSet. A null
 * preference object leaves storage unchanged.
 */
suspend fun RemoveResponseCoroutine(activity: QuickResponseActivity, item: String) {
    try {
        activity.saveQuickItems()
        (QuickResponseActivity.getCustomRes(activity)).remove(item)
        val quickResponsePreference = QuickResponseActivity.getPreferenceClass(activity)
        quickResponsePreference?.saveCustomResponses(
            ListUtils.toSet(
                QuickResponseActivity.getCustomRes(
                    activity
                )
            )
        )
    } catch (e: Exception) {
        // Any Exception, cancellation included, runs DeleteResponseCoroutine.
        runOn(Dispatchers.IO, DeleteResponseCoroutine(activity))
    }
}
