/*
 * Shows a confirmation dialog for blocking or unblocking a phone number. The title, message and
 * button text depend on whether the number is already blocked. The positive button starts the
 * matching block or unblock call in the fragment's lifecycle scope, and cancel does nothing. If
 * the fragment has no dialog presenter, nothing is shown.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent.blockNumberDialogConfig as AlertDialogConfig

class BlockDialogJob(
    private val fragment: RecentFragment,
    private val number: String
) {
    suspend fun run() {
        // The blocked state is read once here. Both the dialog texts and the positive action use
        // this value, even if the state changes while the dialog is open.
        val isBlocked = fragment.blockUseCases.isNumberBlocked(number)

        val title = if (isBlocked) fragment.getString(R.string.contact_unblock_contact_string)
        else fragment.getString(R.string.contact_menu_block_contact)

        val message = if (isBlocked)
            fragment.getString(R.string.contact_you_will_receive_calls_again_string)
        else
            fragment.getString(R.string.contact_you_will_no_longer_receive_any_calls_string)

        val positiveText = if (isBlocked) fragment.getString(R.string.contact_menu_unblock_string)
        else fragment.getString(R.string.contact_block_string)

        val negativeText = fragment.getString(R.string.contact_cancel_string)

        val config = AlertDialogConfig(
            title = title,
            message = message,
            positiveText = positiveText,
            negativeText = negativeText,
            accentColorRes = R.color.colorApp,
            onPositive = {
                if (isBlocked) fragment.lifecycleScope.launch { fragment.unblockContact(number) }
                else fragment.lifecycleScope.launch { fragment.blockContact(number) }
            },
            onNegative = {}
        )

        RecentFragment.findDialogPresenter(fragment)?.show(config)
    }
}
