/*
 * Supplies the activity's default ViewModelProvider.Factory on demand; each invoke reads it fresh
 * from the stored activity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final HistoryActivity activity;

    public ViewModelFactoryProvider(HistoryActivity activity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
