/*
 * Acts as a no-argument function that returns either the activity's ViewModelStore or its default
 * creation extras. Together with a factory, these are the inputs an androidx ViewModelProvider
 * takes.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity;

public final class StoreOrExtrasProvider extends Lambda implements Function0 {
    public final int actionId;
    public final RecentCallHistoryActivity activity;

    public StoreOrExtrasProvider(RecentCallHistoryActivity recentCallHistoryActivity, int i) {
        super(0);
        this.actionId = i;
        this.activity = recentCallHistoryActivity;
    }

    @Override
    public final Object invoke() {
        // Id 0 gives the store, and every other id gives the default creation extras.
        switch (this.actionId) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
