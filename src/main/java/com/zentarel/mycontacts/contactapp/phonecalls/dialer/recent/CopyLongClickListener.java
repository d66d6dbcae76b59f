/*
 * Handles a long press on a contact's address, website or work info. It logs the press under a
 * fixed name and copies that field to the clipboard with a matching localized confirmation
 * message. The action id given at construction picks the field, the ContactEntity given then
 * supplies the text, and the activity does the copying.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity;

public final class CopyLongClickListener implements View.OnLongClickListener {
    public final int actionId;
    public final RecentCallHistoryActivity activity;
    public final ContactEntity entity;

    public CopyLongClickListener(RecentCallHistoryActivity activity, ContactEntity contactAbout, int i) {
        this.actionId = i;
        this.activity = activity;
        this.entity = contactAbout;
    }

    @Override
    public final boolean onLongClick(View v) {
        ContactEntity contactAbout = this.entity;
        RecentCallHistoryActivity activity = this.activity;
        // Id 0 copies the address, 1 the website, and any other id the work info.
        switch (actionId) {
            case 0:
                int i = RecentCallHistoryActivity.DEFAULT_INDEX;
                activity.getConstants();
                BlockedContactsUtil.logClickAction(activity, "copy_address");
                String contactAbout2 = contactAbout.getAddress();
                // The message is looked up on each press, so it follows the activity's current
                // resources and locale.
                String string = activity.getString(R.string.address_copied_to_clipboard);
                activity.copyToClipboard(contactAbout2, string);
                // Returning true marks the long press as handled, so Android does not go on to
                // treat the same touch as a normal click.
                return true;

            case 1:
                int i2 = RecentCallHistoryActivity.DEFAULT_INDEX;
                activity.getConstants();
                BlockedContactsUtil.logClickAction(activity, "copy_website");
                String string2 = contactAbout.getWebsite();
                String string3 = activity.getString(R.string.website_copied_to_clipboard);
                activity.copyToClipboard(string2, string3);
                return true;

            default:
                int i3 = RecentCallHistoryActivity.DEFAULT_INDEX;
                activity.getConstants();
                BlockedContactsUtil.logClickAction(activity, "copy_work_info");
                String string4 = contactAbout.getWorkInfo();
                String string5 = activity.getString(R.string.work_info_copied_to_clipboard);
                activity.copyToClipboard(string4, string5);
                return true;
        }
    }
}
