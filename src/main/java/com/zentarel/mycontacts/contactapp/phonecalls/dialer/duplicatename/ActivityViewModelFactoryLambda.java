/*
 * Zero-argument function that returns the duplicate-name list activity's default view model
 * provider factory, reading it from the activity only when invoke runs, not at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatename;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byName.DuplicateNameListActivity;

public final class ActivityViewModelFactoryLambda extends Lambda<Object>
        implements Function0<Object> {
    public final DuplicateNameListActivity activity;

    public ActivityViewModelFactoryLambda(DuplicateNameListActivity activity) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
