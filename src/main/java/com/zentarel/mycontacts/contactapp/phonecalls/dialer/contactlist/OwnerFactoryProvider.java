package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.cWbN6pumKk;
import kotlin.jvm.internal.Lambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.HISPj7KHQ7;

/**
 * Picks the ViewModel factory for the owner held in the lazy, resolving it only when invoke runs.
 */
public final class OwnerFactoryProvider extends Lambda implements HISPj7KHQ7 {
    public final ContactsFragment fragment;
    public final Object lazyOwner;

    public OwnerFactoryProvider(ContactsFragment contactsFragment, cWbN6pumKk lazy) {
        super(0);
        this.fragment = contactsFragment;
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        cWbN6pumKk lazy = (cWbN6pumKk) this.lazyOwner;
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        // Falls back to the fragment's own default factory when the owner lacks a default factory
        // or returns null for it.
        return (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
