/*
 * Supplies ViewModel plumbing from the contact detail activity on demand. Kind 0 returns its
 * ViewModelStore and any other kind its default CreationExtras, both read from the activity at
 * each invoke.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity;

public final class ViewModelStoreProvider extends Lambda<Object> implements Function0<Object> {
    public final int index;
    public final ContactDetailActivity activity;

    /**
     * Kind 0 gives the store and any nonzero kind gives the extras, since the value is never
     * checked.
     */
    public ViewModelStoreProvider(ContactDetailActivity contactDetailActivity, int i) {
        super(0);
        this.index = i;
        this.activity = contactDetailActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
