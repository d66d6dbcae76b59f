/*
 * Zero-argument function that supplies view-model plumbing from an AddContactActivity, with the
 * selector choosing which piece.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity;

public final class ActivityStoreSupplier extends Lambda<Object> implements Function0<Object> {
    public final int selector;
    public final AddContactActivity activity;

    public ActivityStoreSupplier(AddContactActivity addContactActivity, int i) {
        super(0);
        this.selector = i;
        this.activity = addContactActivity;
    }

    @Override
    public final Object invoke() {
        // Selector 0 returns the activity's ViewModelStore; every other value, such as 1, returns
        // its default creation extras.
        switch (this.selector) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
