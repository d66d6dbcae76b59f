/*
 * Saves a quick response chosen in a dialog, taking either a custom path or an edit path, with
 * each step run in order on the IO dispatcher. When isEnabled is false, the custom list is then
 * persisted; any exception routes to an error toast step.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse

import android.app.Dialog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QuickResponseDialogCoroutine(
    isCustom: Boolean,
    isEnabled: Boolean,
    activity: QuickResponseActivity,
    message: String,
    dialog: Dialog,
    responseIndex: Int,
    text: String
) {
    try {
        if (isCustom) {
            // The custom handler starts only after the max check returns, since withContext
            // suspends until its block finishes.
            withContext(Dispatchers.IO, CheckMaxResponsesJob(activity, null) as suspend CoroutineScope.() -> Unit)
            withContext(Dispatchers.IO, HandleCustomResponseCoroutine(activity, message, dialog) as suspend CoroutineScope.() -> Unit)
        } else {
            withContext(Dispatchers.IO, AddQuickItemCoroutine(activity, message, null) as suspend CoroutineScope.() -> Unit)
            if (isEnabled) {
                BlockedContactsUtil.logClickAction(activity, "edit_custom")
            } else {
                BlockedContactsUtil.logClickAction(activity, "edit_default")
            }
            withContext(
                Dispatchers.IO,
                UpdateResponseJob(responseIndex, activity, message, isEnabled, text, null) as suspend CoroutineScope.() -> Unit
            )
            // Saving happens after the update and before the dialog is dismissed.
            activity.saveQuickItems()
            withContext(Dispatchers.IO, DismissDialogCoroutine(dialog, null) as suspend CoroutineScope.() -> Unit)
        }
        // Reached after either branch.
        if (!isEnabled) {
            val quickResponsePreference = QuickResponseActivity.getPreferenceClass(activity)
            // LinkedHashSet drops duplicates but keeps first-seen order, so [a, b, a] is stored as
            // {a, b}; a null preference skips the save.
            quickResponsePreference?.saveCustomResponses(
                LinkedHashSet(
                    QuickResponseActivity.getCustomRes(
                        activity
                    )
                )
            )
        }
    } catch (e: Exception) {
        withContext(Dispatchers.IO, SaveErrorToastCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
