/*
 * Routes clicks from the add-contact screen's views to handlers on AddContactActivity, so one
 * listener class serves many buttons. Each instance holds the activity and an integer action code
 * fixed at construction. onClick switches on that code and calls the matching static handler or
 * instance method, passing the stored activity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;

public final class ActivityActionListener implements View.OnClickListener {
    /**
     * Action code chosen by the creator. Values 0 to 11 pick a named handler, and any other value
     * falls to the default branch.
     */
    public final int action;
    public final AddContactActivity activity;


    public ActivityActionListener(AddContactActivity addContactActivity, int i) {
        this.action = i;
        this.activity = addContactActivity;
    }


    @Override
    public final void onClick(View view) {
        AddContactActivity s = this.activity;
        switch (this.action) {
            case 0:
                AddContactActivity.toggleProfileImageViews(s);
                return;
            case 1:
                AddContactActivity.onAddNumberClicked(s);
                return;
            case 2:
                AddContactActivity.onSelectContactImageClicked(s);
                return;
            case 3:
                AddContactActivity.onPickProfileImageClicked(s);
                break;
            case 4:
                AddContactActivity.onDeleteProfileClicked(s);
                return;
            case 5:
                AddContactActivity.onCancelClicked(s);
                return;
            case 6:
                AddContactActivity.onSaveClicked(s);
                return;
            case 7:
                AddContactActivity.onSaveToClicked(s);
                return;
            case 8:
                AddContactActivity.onAddSectionClicked(s);
                return;
            case 9: {
                int initialMode = AddContactActivity.initialMode;
                s.toggleNameSection();
                return;
            }
            case 10: {
                int initialMode = AddContactActivity.initialMode;
                s.toggleNameSection();
                return;
            }
            case 11: {
                // Unlike codes 9 and 10, this code splits the name into fields before the name
                // section is toggled.
                int initialMode = AddContactActivity.initialMode;
                s.splitNameIntoFields();
                s.toggleNameSection();
                return;
            }
            // Reached for any code outside 0 to 11, such as 12 or -1. It shows or hides the phone
            // section, then adds a phone row with a null first argument and 7.
            default: {
                int initialMode = AddContactActivity.initialMode;
                s.togglePhoneSection();
                AddContactActivity.addPhoneRowDefault(s, null, 7);
                return;
            }
        }
    }
}
