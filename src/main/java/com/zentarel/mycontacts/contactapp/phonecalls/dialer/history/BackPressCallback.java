/*
 * Handles the system back press for one of two screens, chosen by actionId. On the history screen,
 * a press during selection mode only leaves that mode. In all other cases the screen logs a "back"
 * event and then hands control to AdsUtils.handleBack.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import androidx.activity.OnBackPressedCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.ColorCallListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags;

public final class BackPressCallback extends OnBackPressedCallback {
    public final int actionId;
    public final BaseActivity activity;

    public BackPressCallback(BaseActivity activity, int actionId) {
        // Passing true makes the callback enabled from the start, so it intercepts back presses as
        // soon as it is added to a dispatcher.
        super(true);

        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        BaseActivity currentActivity = activity;
        // 0 is the history screen, any other id the color call list
        switch (actionId) {
            case 0:
                {
                    // The cast throws ClassCastException if actionId 0 was paired with an activity
                    // that is not a HistoryActivity.
                    HistoryActivity historyActivity = (HistoryActivity) currentActivity;
                    // In selection mode a back press only clears the selection; nothing is logged
                    // and handleBack is not called.
                    if (HistoryActivity.isSelectionMode(historyActivity)) {
                        historyActivity.exitSelectionMode();
                    } else {
                        BlockedContactsUtil.logEvent(historyActivity, "back");
                        int flag = StartupFlags.DEFAULT_STEP;
                        AdsUtils.handleBack(historyActivity);
                    }
                    return;
                }
            default:
                {
                    ColorCallListActivity colorCallActivity = (ColorCallListActivity) currentActivity;
                    // The color call screen needs its lateinit constant to be set first; if it is
                    // null, the Kotlin intrinsic throws UninitializedPropertyAccessException, so
                    // the throw null after it is never reached.
                    if (colorCallActivity.constant == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("constant");
                        throw null;
                    }
                    // Same log-then-handleBack sequence as the history branch, once the constant
                    // check has passed.
                    BlockedContactsUtil.logEvent(colorCallActivity, "back");
                    int flag = StartupFlags.DEFAULT_STEP;
                    AdsUtils.handleBack(colorCallActivity);
                    return;
                }
        }
    }
}
