/*
 * Click handler for QuickResponseActivity that does one of two things, chosen by an action code
 * fixed at construction. It either resets the activity's preferences to their defaults, or logs an
 * add_response click and opens the add-response dialog.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.quickresponse;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse.QuickResponseActivity;

public final class QuickResponseClickListener implements View.OnClickListener {
    public final int action;
    public final QuickResponseActivity activity;

    public QuickResponseClickListener(QuickResponseActivity quickResponseActivity, int i) {
        this.action = i;
        this.activity = quickResponseActivity;
    }

    @Override
    public final void onClick(View view) {
        QuickResponseActivity quickResponseActivity = this.activity;
        // Only code 0 resets the defaults; any other code opens the dialog.
        switch (this.action) {
            case 0:
                int i = QuickResponseActivity.DEFAULT_INDEX;
                quickResponseActivity.getPreferences().resetDefaults();
                break;
            default:
                int i2 = QuickResponseActivity.DEFAULT_INDEX;
                BlockedContactsUtil.logClickAction(quickResponseActivity, "add_response");
                // The arguments are fixed here. SaveResponseLambda instead passes the tapped
                // item's flag, position and text, with false as the last argument.
                quickResponseActivity.showAddResponseDialog(false, -1, "", true);
                break;
        }
    }
}
