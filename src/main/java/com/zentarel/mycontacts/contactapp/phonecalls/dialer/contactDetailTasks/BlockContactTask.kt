/*
 * Toggles a contact's block status from the detail screen. When isBlocked is false it calls
 * blockUseCases.findByName with the number and name; otherwise it calls blockUseCases.searchByName
 * with the number alone. Each Boolean result picks a success or failure string, which is shown as
 * a toast. If the activity has a current contact and a binding, the avatar is then redrawn.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks

import android.widget.Toast
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.loadAvatar

suspend fun BlockContactTask(isBlocked: Boolean, contactDetailActivity: ContactDetailActivity, contact: ContactEntity) {
    var message=   if (!isBlocked) {
        val flag = contactDetailActivity.blockUseCases.findByName(contact.primaryPhoneNumber,contact.name)
        if (flag)
        contactDetailActivity.getString(R.string.contact_block_successfully_string)
        else contactDetailActivity.getString(R.string.contact_block_fail)

    } else{
        val flag = contactDetailActivity.blockUseCases.searchByName(contact.primaryPhoneNumber)
        if (flag)
            contactDetailActivity.getString(R.string.contact_unblock_successfully)
        else contactDetailActivity.getString(R.string.contact_unblock_failed)

    }
    Toast.makeText(contactDetailActivity, message, Toast.LENGTH_SHORT).show()
    val currentModel = contactDetailActivity.currentContact
    if (currentModel != null){
        // The last argument is the inverted incoming flag, so a contact passed in as unblocked is
        // drawn with true.
        contactDetailActivity.getBinding()?.let { viewBinding ->
            contactDetailActivity.loadAvatar(currentModel.photoUri, viewBinding.ivUser, viewBinding.tvTitle.text?.toString() ?: "", !isBlocked)
        }
    }
   }
