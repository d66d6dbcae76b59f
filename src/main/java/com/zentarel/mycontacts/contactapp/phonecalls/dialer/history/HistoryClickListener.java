package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import android.view.View;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity;

/**
 * Each instance handles one button of the history screen, chosen by action. 0 toggles select-all,
 * 1 (the back arrow) goes back, 2 logs the close and leaves selection mode. Any other value
 * shows the delete confirmation.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final int action;
    public final HistoryActivity activity;

    public HistoryClickListener(HistoryActivity historyActivity, int i) {
        this.action = i;
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(View view) {
        HistoryActivity historyActivity = this.activity;
        switch (this.action) {
            case 0:
                HistoryActivity.toggleSelectAll(historyActivity);
                return;
            case 1:
                int i = HistoryActivity.INITIAL_COUNT;
                historyActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                int i2 = HistoryActivity.INITIAL_COUNT;
                BlockedContactsUtil.logClickAction(historyActivity, "close_s");
                historyActivity.exitSelectionMode();
                return;
            default:
                HistoryActivity.showDeleteConfirmation(historyActivity);
                return;
        }
    }
}
