/*
 * A zero-argument function that returns the host activity's default ViewModelProvider.Factory,
 * read fresh on each invoke. super(0) sets the Kotlin lambda arity to zero.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityFactoryProvider extends Lambda<Object> implements Function0<Object> {
    public final ContactsFragment fragment;

    public ActivityFactoryProvider(ContactsFragment contactsFragment) {
        super(0);
        this.fragment = contactsFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
