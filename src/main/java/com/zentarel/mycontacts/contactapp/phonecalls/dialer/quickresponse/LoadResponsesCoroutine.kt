package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.runOn
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity
import kotlinx.coroutines.Dispatchers

/**
 * Any Exception from LoadResponsesJob, including cancellation, is caught and handled by
 * LoadErrorToastCoroutine.
 */
suspend fun LoadResponsesCoroutine(activity: QuickResponseActivity) {
    try {
        runOn(Dispatchers.IO, LoadResponsesJob(activity))
    } catch (e: Exception) {
        runOn(Dispatchers.IO, LoadErrorToastCoroutine(activity))
    }
}
