/*
 * Click handler for one row of a contact's detail screen. The position fixed at construction
 * decides whether a tap opens the contact's address in a map or opens its website URL. Before
 * either, it notifies the activity and logs the action.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.intents.CoroutineLauncher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity;

public final class ContactActionClickListener implements View.OnClickListener {
    /**
     * Row selector set once for the listener's lifetime. Only 0 is special-cased, so any other
     * value, including a negative one, takes the website branch.
     */
    public final int position;
    public final ContactDetailActivity activity;
    public final ContactEntity entity;

    public ContactActionClickListener(ContactDetailActivity contactDetailActivity, ContactEntity contactEntity, int i) {
        this.position = i;
        this.activity = contactDetailActivity;
        this.entity = contactEntity;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens the address on a map, anything else opens the website
        switch (this.position) {
            case 0:
                ContactDetailActivity contactDetailActivity = this.activity;
                int i = ContactDetailActivity.DEFAULT_ZERO;
                // Each branch keeps the same order: the activity is told about the action first,
                // then the click is logged under a row-specific key, then the external view is
                // opened.
                contactDetailActivity.onDetailActionPerformed();
                BlockedContactsUtil.logClickAction(contactDetailActivity, "about_address");
                CoroutineLauncher.openMap(contactDetailActivity, this.entity.getAddress());
                return;
            default:
                ContactDetailActivity contactDetailActivity2 = this.activity;
                int i2 = ContactDetailActivity.DEFAULT_ZERO;
                contactDetailActivity2.onDetailActionPerformed();
                BlockedContactsUtil.logClickAction(contactDetailActivity2, "about_website");
                CoroutineLauncher.openUrl(contactDetailActivity2, this.entity.getWebsite());
                return;
        }
    }
}
