package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import android.view.View;

// import com.zentarel.mycontacts.contactapp.phonecalls.dialer.banner.BannerConditions;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.holder.BannerHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity;

/**
 * One Runnable serving three tasks chosen by taskId: 0 refreshes the header, 1 refreshes the
 * items, and any other id handles the banner.
 */
public final class HistoryActivityRunnable implements Runnable {
    public final int taskId;
    public final HistoryActivity activity;

    public HistoryActivityRunnable(HistoryActivity activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                HistoryActivity.refreshHeader(activity);
                return;
            case 1:
                HistoryActivity.refreshItems(activity);
                return;
            default:
                // No caller posts this kind (HistoryActivity posts kinds 0 and 1), and banner.BannerConditions
                // is declared by no file.
                /*
                {
                    HistoryActivity historyActivity = activity;
                    // hides the banner view when it may not be shown
                    if (!BannerConditions.canShow(historyActivity)
                            && HistoryActivity.getBannerHolder(historyActivity) != null) {
                        // The holder and its containerView are each null-checked before hiding, so
                        // a missing view is skipped silently.
                        BannerHolder holder = HistoryActivity.getBannerHolder(historyActivity);
                        if (holder != null) {
                            View view = holder.containerView;
                            if (view != null) {
                                view.setVisibility(View.GONE);
                            }
                        }
                    }
                    return;
                }
                */
                throw new IllegalStateException("kind " + taskId);
        }
    }
}
