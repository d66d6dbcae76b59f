/*
 * Routes a click on a caller-ID screen view to one of two handlers, chosen by the action code
 * fixed at construction. Action 0 calls the activity's static primary-click handler, and any other
 * value asks the activity's screen handler to handle a secondary click.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall3;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.callerId.CallerIdActivity;

public final class CallerIdClickListener implements View.OnClickListener {

    public final int action;
    public final CallerIdActivity activity;

    public CallerIdClickListener(CallerIdActivity callerIdActivity, int i) {
        this.action = i;
        this.activity = callerIdActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any value other than 0, including negative ones, takes the secondary path.
        switch (action) {
            case 0:
                CallerIdActivity.handlePrimaryClick(this.activity);
                return;
            default:
                int i = CallerIdActivity.DEFAULT_MODE;
                activity.getScreenHandler().handleSecondaryClick();
                return;
        }
    }
}
