/*
 * Acts as a no-argument function that returns the activity's default ViewModelProvider.Factory
 * each time it is called.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final RecentCallHistoryActivity activity;

    public DefaultFactoryProvider(RecentCallHistoryActivity recentCallHistoryActivity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = recentCallHistoryActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
