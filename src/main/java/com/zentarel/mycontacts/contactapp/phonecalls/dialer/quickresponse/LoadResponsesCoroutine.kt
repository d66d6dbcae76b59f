package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contextstack.DispatcherHolder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.runOn
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity

/**
 * Any Exception from LoadResponsesJob, including cancellation, is caught and handled by
 * LoadErrorToastCoroutine.
 */
suspend fun LoadResponsesCoroutine(activity: QuickResponseActivity) {
    try {
        runOn(DispatcherHolder.IoDispatcher, LoadResponsesJob(activity))
    } catch (e: Exception) {
        runOn(DispatcherHolder.IoDispatcher, LoadErrorToastCoroutine(activity))
    }
}
