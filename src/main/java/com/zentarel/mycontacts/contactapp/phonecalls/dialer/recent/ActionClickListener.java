/*
 * Handles clicks for the five call-type options of RecentFilterDialog by forwarding the dialog and
 * its DialogConfig to the static handler that matches the action id.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final RecentFilterDialog dialog;
    public final DialogConfig config;

    public ActionClickListener(RecentFilterDialog recentFilterDialog, DialogConfig dialogConfig, int i) {
        this.actionId = i;
        this.dialog = recentFilterDialog;
        this.config = dialogConfig;
    }

    public final void onClick(View view) {
        // Ids 0 to 3 map to all, missed, incoming and outgoing calls.
        switch (this.actionId) {
            case 0:
                RecentFilterDialog.onAllCallsClick(this.dialog, this.config);
                return;
            case 1:
                RecentFilterDialog.onMissedCallsClick(this.dialog, this.config);
                return;
            case 2:
                RecentFilterDialog.onIncomingCallsClick(this.dialog, this.config);
                return;
            case 3:
                RecentFilterDialog.onOutgoingCallsClick(this.dialog, this.config);
                return;
            // Id 4, and any id outside 0 to 3, selects rejected calls.
            default:
                RecentFilterDialog.onRejectedCallsClick(this.dialog, this.config);
                return;
        }
    }
}
