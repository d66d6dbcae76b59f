/*
 * Deferred no-argument supplier for the given activity. Each invoke fetches the activity's current
 * default ViewModelProvider factory at that moment, rather than capturing it when the supplier is
 * constructed.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byNumber.DuplicateNumberListActivity;

public final class DefaultFactoryProvider extends Lambda<Object> implements Function0<Object> {
    public final DuplicateNumberListActivity activity;

    public DefaultFactoryProvider(DuplicateNumberListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
