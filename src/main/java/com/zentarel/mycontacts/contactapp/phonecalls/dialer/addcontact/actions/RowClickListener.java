/*
 * Binds one click handler per contact-form row to the activity, with kind choosing between opening
 * the phone-type picker and removing that row.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactFormBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;

public final class RowClickListener implements View.OnClickListener {
    public final int kind;
    public final AddContactActivity activity;
    public final ContactFormBinding row;

    public RowClickListener(int i2, ContactFormBinding contactFormBinding, AddContactActivity addContactActivity) {
        this.kind = i2;
        this.activity = addContactActivity;
        this.row = contactFormBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AddContactActivity addContactActivity = this.activity;
        ContactFormBinding contactFormBinding = this.row;
        // Any kind other than 0 removes the row, so a listener built with an unexpected kind acts
        // as a delete button.
        switch (i) {
            case 0:
                // The clicked view is passed on along with the row, while the remove branch needs
                // only the row.
                AddContactActivity.onPhoneTypeClick(addContactActivity, contactFormBinding, view);
                return;
            default:
                AddContactActivity.onRemovePhoneClick(addContactActivity, contactFormBinding);
                return;
        }
    }
}
