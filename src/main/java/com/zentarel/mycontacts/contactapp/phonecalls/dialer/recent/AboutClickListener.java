/*
 * Handles taps on a contact's address and website rows in the recent call history activity. It
 * logs the tap under a fixed name and then opens the address in a map or opens the website. The
 * action id given at construction picks which one, and the ContactEntity given then supplies the
 * text.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.intents.CoroutineLauncher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity;

public final class AboutClickListener implements View.OnClickListener {
    public final int actionId;
    public final RecentCallHistoryActivity activity;
    public final ContactEntity entity;

    public AboutClickListener(RecentCallHistoryActivity activity, ContactEntity contactAbout, int i) {
        this.actionId = i;
        this.activity = activity;
        this.entity = contactAbout;
    }

    @Override
    public final void onClick(View v) {
        ContactEntity contactAbout = this.entity;
        RecentCallHistoryActivity activity = this.activity;
        // Id 0 is the address. Every other id is treated as the website, so an unexpected id opens
        // the website.
        switch (actionId) {
            case 0:
                int i = RecentCallHistoryActivity.DEFAULT_INDEX;
                activity.getConstants();
                // The tap is logged before the map or website is opened, so the log entry is made
                // even if opening fails.
                BlockedContactsUtil.logClickAction(activity, "about_address");
                CoroutineLauncher.openMap(activity, contactAbout.getAddress());
                return;

            default:
                int i2 = RecentCallHistoryActivity.DEFAULT_INDEX;
                activity.getConstants();
                BlockedContactsUtil.logClickAction(activity, "about_website");
                CoroutineLauncher.openWebsite(activity, contactAbout.getWebsite());
                return;
        }
    }
}
