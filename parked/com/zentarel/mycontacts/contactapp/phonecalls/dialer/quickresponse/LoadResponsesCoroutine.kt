/*
 * Loads the quick responses on the IO dispatcher and falls back to a load-error toast job when
 * loading fails.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any Exception from LoadResponsesJob, including cancellation, is caught and handled by
 * LoadErrorToastCoroutine.
 */
suspend fun LoadResponsesCoroutine(activity: QuickResponseActivity) {
    try {
        // The job is cast to a CoroutineScope suspend block, so withContext runs it on IO and
        // suspends until it finishes.
        withContext(Dispatchers.IO, LoadResponsesJob(activity, null) as suspend CoroutineScope.() -> Unit)
    } catch (e: Exception) {
        // Anything thrown by the toast job is not caught here and reaches the caller.
        withContext(Dispatchers.IO, LoadErrorToastCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
