/*
 * One click-listener class serves four DefaultSetActivity controls. The which code, fixed at
 * construction, selects which static handler each click calls.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.warningdialog;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.defaultSet.DefaultSetActivity;

public final class DefaultSetClickListener implements View.OnClickListener {
    public final int which;
    public final DefaultSetActivity activity;

    public DefaultSetClickListener(DefaultSetActivity defaultSetActivity, int i) {
        this.which = i;
        this.activity = defaultSetActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0, 1 and 2 go to the warning stripe, set-as-default and Lottie handlers, and every
        // other value goes to onAskLaterClicked. Only the Lottie handler receives no view.
        switch (this.which) {
            case 0:
                DefaultSetActivity.onWarningStripeClick(this.activity, view);
                break;
            case 1:
                DefaultSetActivity.onSetAsDefaultClick(this.activity, view);
                break;
            case 2:
                DefaultSetActivity.onSetLottieClicked(this.activity);
                break;
            default:
                DefaultSetActivity.onAskLaterClicked(this.activity, view);
                break;
        }
    }
}
