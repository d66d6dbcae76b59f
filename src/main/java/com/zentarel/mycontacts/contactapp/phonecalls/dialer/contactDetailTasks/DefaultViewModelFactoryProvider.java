/*
 * Hands out the contact detail activity's default ViewModel factory on demand. Each invoke asks
 * the activity at that moment, so nothing is cached here, and the arity 0 passed to Lambda matches
 * Function0.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity;

public final class DefaultViewModelFactoryProvider extends Lambda<Object> implements Function0<Object> {
    public final ContactDetailActivity activity;

    public DefaultViewModelFactoryProvider(ContactDetailActivity contactDetailActivity) {
        super(0);
        this.activity = contactDetailActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
