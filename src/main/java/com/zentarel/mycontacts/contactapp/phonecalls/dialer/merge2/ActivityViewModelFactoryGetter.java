/*
 * Wraps a MergeDetailListActivity as a no-argument Kotlin function that returns the activity's
 * default view model provider factory. The factory is read from the activity on each invoke call,
 * not stored when the wrapper is built.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListActivity;

public final class ActivityViewModelFactoryGetter extends Lambda<Object> implements Function0<Object> {
    public final MergeDetailListActivity activity;

    public ActivityViewModelFactoryGetter(MergeDetailListActivity mergeDetailListActivity) {
        // The 0 passed to Lambda is the arity, which matches the no-argument invoke of Function0.
        super(0);
        this.activity = mergeDetailListActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
