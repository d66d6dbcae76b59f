/*
 * Builds the block or unblock confirmation for a number given as a plain string, with wording
 * about any calls rather than this contact's calls. The number's current blocked state decides
 * every text. The positive action is built from the activity, that state, the string and 2, while
 * cancel uses ValueProvider(7).
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ValueProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.ActionLambda
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.blockDialogConfig as AlertDialogConfig
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity

internal suspend fun showBlockDialogCoroutine(
    activity: RecentCallHistoryActivity,
    contactEntity: String
) {
    // contactEntity is used directly as the number to look up, with no fallback.
    val isBlocked = activity.blockUseCases.isNumberBlocked(contactEntity)

    val title = if (isBlocked) {
        activity.getString(R.string.contact_unblock_contact_string)
    } else {
        activity.getString(R.string.contact_menu_block_contact)
    }

    val message = if (isBlocked) {
        activity.getString(R.string.contact_you_will_receive_calls_again_string)
    } else {
        activity.getString(R.string.contact_you_will_no_longer_receive_any_calls_string)
    }

    val positive = if (isBlocked) {
        activity.getString(R.string.contact_menu_unblock_string)
    } else {
        activity.getString(R.string.contact_block_string)
    }
    val negative = activity.getString(R.string.contact_cancel_string)

    val dialog = AlertDialogConfig(
        title = title,
        message = message,
        positiveButtonText = positive,
        negativeButtonText = negative,
        iconRes = R.color.colorApp,
        onPositive = ActionLambda(activity, isBlocked, contactEntity, 2),
        onNegative = ValueProvider(7)
    )

    // Nothing is shown if confirmationDialog is null.
    activity.confirmationDialog?.show(dialog)
}
