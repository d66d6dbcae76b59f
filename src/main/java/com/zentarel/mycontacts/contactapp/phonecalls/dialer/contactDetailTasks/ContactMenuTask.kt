/*
 * Builds and shows the contact options dialog. It first asks blockUseCases whether the primary
 * number is blocked and picks the unblock or block label from that. It then wires share and block
 * callbacks into a ContactOptionsDialogConfig and passes it to moreOptionsDialog.show.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.LambdaDispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity

suspend fun ContactMenuTask(contactDetailActivity: ContactDetailActivity, contact: ContactEntity) {
    // Pick the block option text from the blocked status
    val isBlocked = contactDetailActivity.blockUseCases.isNumberBlocked(contact.primaryPhoneNumber)
    val blockOptionText = if (isBlocked) {
        contactDetailActivity.getString(R.string.contact_menu_unblockcontact_string)
    } else {
        contactDetailActivity.getString(R.string.contact_menu_block_contact)
    }
    // The share click runs ContactDetailCallback with 1. The block click goes through
    // PhoneCallUtils.runBlockAction, whose lambda argument is forwarded to a LambdaDispatcher
    // built with 10, the activity and this contact.
    val config = ContactOptionsDialogConfig(
        isBlocked = true,
        blockOptionText = blockOptionText,

        onShareClick = { ContactDetailCallback(contactDetailActivity, 1).invoke()
        },
        onBlockClick = { PhoneCallUtils.runBlockAction(contactDetailActivity) { LambdaDispatcher(10, contactDetailActivity, contact).invoke(it) }
        }
    )

    // Show the dialog with updated configuration
    contactDetailActivity.moreOptionsDialog?.show(config)

}
