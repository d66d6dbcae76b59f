/*
 * Holds the phone-number row and activity needed to apply a chosen phone type to that row, plus an
 * index that ClickDispatcher2 reads when a custom label is confirmed. applyPhoneLabel either opens
 * the custom-label dialog or writes the chosen label into the row, keeps the activity's set of
 * used types in step, and reports non-custom choices back.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.ContactFormBinding;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;
import kotlin.collections.ArraysKt;

public final class PhoneTypeSelection {
    public final int index;
    public final ContactFormBinding row;
    public final AddContactActivity activity;

    public PhoneTypeSelection(int index, ContactFormBinding row, AddContactActivity activity) {
        this.index = index;
        this.row = row;
        this.activity = activity;
    }

    /**
     * Expects row.firstInput, row.errorText and row.thirdInput to be present, and the key and
     * label arrays to be parallel. Example with eight labels: picking i = 2 while the row shows
     * labels[0] removes keys[0] from the used set, shows labels[2], stores "2" and calls
     * onPhoneTypeSelected(2).
     */
    public void applyPhoneLabel(int i, String str) {
        AddContactActivity addContactActivity = activity;

        // The last label is the custom one: ask for its text first when none has been entered yet
        if (i == AddContactActivity.getPhoneTypeLabels(addContactActivity).length - 1
                && (row.firstInput.getText() != null && row.firstInput.getText().length() == 0)) {
            AddContactActivity.showCustomLabelDialog(addContactActivity, new PhoneTypeSelection(1, row, addContactActivity));
        } else {
            int labelIndex = ArraysKt.indexOf(AddContactActivity.getPhoneTypeLabels(addContactActivity), String.valueOf(row.errorText.getText()));
            // If the shown text is not a known label, or the custom label was picked, str is shown
            // as it is and nothing is released from the used set.
            if (labelIndex == -1 || i == AddContactActivity.getPhoneTypeLabels(addContactActivity).length - 1) {
                row.errorText.setText(str);
            } else {
                AddContactActivity.getUsedPhoneTypes(addContactActivity).remove(AddContactActivity.getPhoneTypeKeys(addContactActivity)[labelIndex]);
                row.errorText.setText(AddContactActivity.getPhoneTypeLabels(addContactActivity)[i]);
            }
            row.thirdInput.setText(String.valueOf(i));
            if (i != AddContactActivity.getPhoneTypeLabels(addContactActivity).length - 1) {
                addContactActivity.onPhoneTypeSelected(i);
            }
        }
    }

    public PhoneTypeSelection(AddContactActivity activity, ContactFormBinding row) {
        this.index = 2;
        this.activity = activity;
        this.row = row;
    }
}
