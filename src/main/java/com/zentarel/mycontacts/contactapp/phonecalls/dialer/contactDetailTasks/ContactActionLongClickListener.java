/*
 * Long-press handler for a row of a contact's detail screen. The position fixed at construction
 * picks the address, the website or the work info. Each branch notifies the activity, logs a copy
 * key, looks up a matching localized confirmation message, and then hands the text and the message
 * to ContactDetailActivity.copyToClipboard.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity;

public final class ContactActionLongClickListener implements View.OnLongClickListener {
    /**
     * Set once in the constructor, so a given listener instance always copies the same field.
     */
    public final int position;
    public final ContactDetailActivity activity;
    public final ContactEntity entity;

    public ContactActionLongClickListener(ContactDetailActivity contactDetailActivity, ContactEntity contactEntity, int i) {
        this.position = i;
        this.activity = contactDetailActivity;
        this.entity = contactEntity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // 0 copies the address, 1 the website, anything else the work info
        switch (this.position) {
            case 0:
                ContactDetailActivity contactDetailActivity = this.activity;
                int i = ContactDetailActivity.DEFAULT_ZERO;
                contactDetailActivity.onDetailActionPerformed();
                BlockedContactsUtil.logClickAction(contactDetailActivity, "copy_address");
                String address = this.entity.getAddress();
                String string = this.activity.getString(R.string.address_copied_to_clipboard);
                // Throws a NullPointerException naming getString(...) if the lookup returns null,
                // before anything is copied. The activity notification and the logging above have
                // already run by then.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                this.activity.copyToClipboard(address, string);
                // Returning true marks the long press as consumed, so Android does not also
                // deliver the view's normal click after the press.
                return true;
            case 1:
                ContactDetailActivity contactDetailActivity2 = this.activity;
                int i2 = ContactDetailActivity.DEFAULT_ZERO;
                contactDetailActivity2.onDetailActionPerformed();
                BlockedContactsUtil.logClickAction(contactDetailActivity2, "copy_website");
                String website = this.entity.getWebsite();
                String string2 = this.activity.getString(R.string.website_copied_to_clipboard);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                this.activity.copyToClipboard(website, string2);
                return true;
            default:
                ContactDetailActivity contactDetailActivity3 = this.activity;
                int i3 = ContactDetailActivity.DEFAULT_ZERO;
                contactDetailActivity3.onDetailActionPerformed();
                BlockedContactsUtil.logClickAction(contactDetailActivity3, "copy_work_info");
                // The work info is passed on exactly as the entity returns it. No null or empty
                // check is made here, so copyToClipboard receives whatever the entity holds.
                String workInfo = this.entity.getWorkInfo();
                String string3 = this.activity.getString(R.string.work_info_copied_to_clipboard);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                this.activity.copyToClipboard(workInfo, string3);
                return true;
        }
    }
}
