/*
 * ReviewDialog button listener: action 0 submits the review and every other value cancels.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.rating;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialogs.ReviewDialog;

public final class KeypadClickListener implements View.OnClickListener {
    public final int action;
    public final ReviewDialog adapter;

    public KeypadClickListener(int i, ReviewDialog keypadAdapter) {
        this.action = i;
        this.adapter = keypadAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 submits; for example an action of 1 or -1 both call onCancelClicked.
        switch (this.action) {
            case 0:
                ReviewDialog.onSubmitClicked(adapter);
                return;
            default:
                ReviewDialog.onCancelClicked(adapter);
                return;
        }
    }
}
