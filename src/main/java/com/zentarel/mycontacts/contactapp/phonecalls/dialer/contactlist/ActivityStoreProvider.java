/*
 * One zero-argument function class serves three lookups, picked by the id given at construction,
 * and each is read on every invoke. Ids 0 and 1 read from the host activity, and any other id
 * returns the fragment itself.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityStoreProvider extends Lambda<Object> implements Function0<Object> {
    public final int actionId;
    public final ContactsFragment fragment;

    public ActivityStoreProvider(ContactsFragment contactsFragment, int i) {
        super(0);
        this.actionId = i;
        this.fragment = contactsFragment;
    }

    @Override
    public final Object invoke() {
        // Id 0 yields the activity's ViewModelStore and id 1 its default CreationExtras. Both need
        // the fragment attached, since requireActivity throws otherwise.
        switch (this.actionId) {
            case 0:
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                return viewModelStore;
            case 1:
                CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            default:
                return this.fragment;
        }
    }
}
