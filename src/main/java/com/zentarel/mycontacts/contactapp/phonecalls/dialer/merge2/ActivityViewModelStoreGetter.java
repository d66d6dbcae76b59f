/*
 * Wraps a MergeDetailListActivity as a no-argument Kotlin function whose result depends on the
 * kind fixed at construction. It returns either the activity's view model store or its default
 * creation extras, read fresh on each invoke call.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListActivity;

public final class ActivityViewModelStoreGetter extends Lambda<Object> implements Function0<Object> {
    // 0 returns the view model store, anything else the default creation extras
    public final int kind;
    public final MergeDetailListActivity activity;

    public ActivityViewModelStoreGetter(MergeDetailListActivity mergeDetailListActivity, int i) {
        // The 0 is the lambda's arity, not the kind; the kind arrives as the separate int
        // argument.
        super(0);
        this.kind = i;
        this.activity = mergeDetailListActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            // Kind 1, or any other value besides 0, lands here.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
