/*
 * Click listener that dismisses an AfterCallDialog and then runs one of its callbacks: action 0
 * runs the cancel callback, and any other action runs the watch-ads callback.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall3;

import android.view.View;

public final class AfterCallDialogClickListener implements View.OnClickListener {

    public final int action;
    public final AfterCallDialog dialog;

    public AfterCallDialogClickListener(AfterCallDialog afterCallDialog, int i) {
        this.action = i;
        this.dialog = afterCallDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The action is fixed at construction, so each instance always takes the same path.
        switch (action) {
            case 0:
                AfterCallDialog.dismissAndCancel(this.dialog);
                return;
            default:
                AfterCallDialog.dismissAndWatchAds(this.dialog);
                return;
        }
    }
}
