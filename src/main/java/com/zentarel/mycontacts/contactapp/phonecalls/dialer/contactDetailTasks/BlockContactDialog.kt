/*
 * Asks the user to confirm blocking or unblocking a contact's primary phone number, with the
 * dialog texts chosen by whether that number is already blocked. show must be called from a
 * coroutine because the blocked check suspends. Confirming launches BlockContactTask in the
 * activity's lifecycle scope, and cancelling does nothing.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks

import androidx.lifecycle.lifecycleScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import kotlinx.coroutines.launch
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity

class BlockContactDialog(
    private val activity: ContactDetailActivity,
    private val entity: ContactEntity
) {

    suspend fun show() {
        val phoneNumber = entity.primaryPhoneNumber

        // Read once and reused. The title, message, button text and the flag passed to
        // BlockContactTask all come from this single value, so they cannot disagree.
        val isAlreadyBlocked = activity.blockUseCases.isNumberBlocked(phoneNumber)

        val title = if (isAlreadyBlocked)
            activity.getString(R.string.contact_unblock_contact_string)
        else
            activity.getString(R.string.contact_block_contact)

        val message = if (isAlreadyBlocked)
            activity.getString(R.string.contact_you_will_now_receive_calls_from_this_contact_again_string)
        else
            activity.getString(R.string.contact_you_will_no_longer_receive_calls_from_this_contact_string)

        val positiveText = if (isAlreadyBlocked)
            activity.getString(R.string.contact_menu_unblock_string)
        else
            activity.getString(R.string.contact_block_string)

        val negativeText = activity.getString(R.string.contact_cancel_string)

        val config = AlertDialogConfig(
            title = title,
            message = message,
            positiveText = positiveText,
            negativeText = negativeText,
            dialogColorRes = R.color.colorApp,
            onPositiveClick = {
                // BlockContactTask blocks or unblocks from this snapshot and redraws the avatar.
                activity.lifecycleScope.launch { BlockContactTask(isAlreadyBlocked, activity, entity) }

            },
            onNegativeClick = {}
        )

        // When getConfirmationDialog returns null, no dialog appears and neither callback can run.
        activity.getConfirmationDialog()?.show(config)
    }
}
