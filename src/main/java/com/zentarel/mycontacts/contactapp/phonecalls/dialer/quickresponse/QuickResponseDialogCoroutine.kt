package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse

import android.app.Dialog
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collections.ListUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.runOn
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity
import kotlinx.coroutines.Dispatchers

/**
 * Handles saving a quick response from the dialog. isCustom chooses the custom path; otherwise the
 * item is added, logged, updated, saved and the dialog dismissed.
 */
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
            runOn(Dispatchers.IO, CheckMaxResponsesJob(activity))
            runOn(Dispatchers.IO, HandleCustomResponseCoroutine(activity, message, dialog))
        } else {
            runOn(Dispatchers.IO, AddQuickItemCoroutine(activity, message))
            if (isEnabled) {
                BlockedContactsUtil.logClickAction(activity, "edit_custom")
            } else {
                BlockedContactsUtil.logClickAction(activity, "edit_default")
            }
            runOn(
                Dispatchers.IO,
                UpdateResponseJob(responseIndex, activity, message, isEnabled, text)
            )
            // Saving before dismissal means a failure here skips DismissDialogCoroutine, leaving
            // the dialog open while the error toast runs.
            activity.saveQuickItems()
            runOn(Dispatchers.IO, DismissDialogCoroutine(dialog))
        }
        // Runs after either branch, but only when isEnabled is false.
        if (!isEnabled) {
            // A null preference object skips the save without error.
            val quickResponsePreference = QuickResponseActivity.getPreferenceClass(activity)
            quickResponsePreference?.saveCustomResponses(
                ListUtils.toSet(
                    QuickResponseActivity.getCustomRes(
                        activity
                    )
                )
            )
        }
    } catch (e: Exception) {
        // Catches every Exception, including coroutine CancellationException.
        runOn(Dispatchers.IO, SaveErrorToastCoroutine(activity))
    }
}
