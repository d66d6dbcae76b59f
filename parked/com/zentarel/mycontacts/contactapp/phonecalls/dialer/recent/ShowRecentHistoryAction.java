/*
 * Wraps a call to one of two RecentCallHistoryActivity static helpers as a no-argument Kotlin
 * function that returns Unit. Kind 0 asks for delete confirmation, and any other value launches
 * block-contact for the same activity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity;

/**
 * Runs one of two {@link RecentCallHistoryActivity} actions,
 * selected by {@code kind}.
 */
public final class ShowRecentHistoryAction implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {

            case 0:
                RecentCallHistoryActivity.confirmDelete(this.activity);
                break;
            // Any kind other than 0 lands here, not just 1.
            default:
                RecentCallHistoryActivity.launchBlockContact(this.activity);
                break;
        }
        return Unit.INSTANCE;
    }

    public final RecentCallHistoryActivity activity;

    public ShowRecentHistoryAction(RecentCallHistoryActivity recentCallHistoryActivity, int i) {

        this.kind = i;
        this.activity = recentCallHistoryActivity;

    }
}
