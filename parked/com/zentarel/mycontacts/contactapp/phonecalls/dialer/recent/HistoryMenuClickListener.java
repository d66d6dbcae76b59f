/*
 * Handles taps on the menu and action views of the recent call history screen. Each tap goes to
 * one of RecentCallHistoryActivity's actions. One listener class serves every view: the action id
 * given at construction picks the branch, and the activity passed in is the one acted on.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity;

public final class HistoryMenuClickListener implements View.OnClickListener {
    public final int actionId;
    public final RecentCallHistoryActivity activity;

    public HistoryMenuClickListener(RecentCallHistoryActivity recentCallHistoryActivity, int i) {
        this.actionId = i;
        this.activity = recentCallHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 8 map to fixed actions. Any other id, including a negative one, falls to
        // addContact, so a new action needs its own case above the default.
        switch (this.actionId) {
            case 0:
                RecentCallHistoryActivity.showMoreOptions(this.activity);
                return;
            case 1:
                int i = RecentCallHistoryActivity.DEFAULT_INDEX;
                // Id 1 is the only branch that uses an instance member instead of a static
                // activity helper: it clears the history through the activity's view model.
                this.activity.getViewModel().clearHistory();
                return;
            case 2:
                RecentCallHistoryActivity.openHistory(this.activity);
                return;
            case 3:
                RecentCallHistoryActivity.callContact(this.activity);
                return;
            case 4:
                RecentCallHistoryActivity.sendMessage(this.activity);
                return;
            case 5:
                RecentCallHistoryActivity.openWhatsApp(this.activity);
                return;
            case 6:
                RecentCallHistoryActivity.videoCall(this.activity);
                return;
            case 7:
                RecentCallHistoryActivity.toggleFavorite(this.activity);
                return;
            case 8:
                RecentCallHistoryActivity.editContact(this.activity);
                return;
            default:
                RecentCallHistoryActivity.addContact(this.activity);
                return;
        }
    }
}
