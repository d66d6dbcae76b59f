/*
 * Shows a block or unblock confirmation for a contact's primary number. It asks blockUseCases
 * whether the number is blocked and picks the title, message and confirm label to match that
 * state. It then hands a blockDialogConfig to the activity's confirmationDialog. The positive
 * action is built from the activity, the looked-up state, the entity and 1, and cancel uses
 * ValueProvider(7).
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.ValueProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.ActionLambda
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.blockDialogConfig as AlertDialogConfig
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity

internal suspend fun blockDialogCoroutine(
    activity: RecentCallHistoryActivity,
    entity: ContactEntity?
) {
    // A null entity or a missing number is looked up as an empty string rather than skipping the
    // lookup.
    val isBlocked = activity.blockUseCases.isNumberBlocked(
        entity?.primaryPhoneNumber ?: ""
    )

    val title = if (isBlocked) {
        activity.getString(R.string.contact_unblock_contact_string)
    } else {
        activity.getString(R.string.contact_menu_block_contact)
    }

    val message = if (isBlocked) {
        activity.getString(R.string.contact_you_will_now_receive_calls_from_this_contact_again_string)
    } else {
        activity.getString(R.string.contact_you_will_no_longer_receive_calls_from_this_contact_string)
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
        onPositive = ActionLambda(activity, isBlocked, entity, 1),
        onNegative = ValueProvider(7)
    )

    // If confirmationDialog is null, nothing is shown and the function returns quietly.
    activity.confirmationDialog?.show(dialog)

}
