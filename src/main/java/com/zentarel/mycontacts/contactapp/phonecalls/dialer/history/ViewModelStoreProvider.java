/*
 * A zero-argument function bound to a HistoryActivity. It returns the activity's ViewModelStore
 * when kind is 0 and its default creation extras for any other kind, so one class supplies both
 * lookups.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final HistoryActivity activity;

    public ViewModelStoreProvider(HistoryActivity historyActivity, int i) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.kind = i;
        this.activity = historyActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
