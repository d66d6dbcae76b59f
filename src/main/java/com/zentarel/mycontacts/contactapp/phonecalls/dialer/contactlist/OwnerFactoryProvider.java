/*
 * Chooses the ViewModelProvider.Factory for a view model whose owner is resolved lazily, falling
 * back to the fragment's own factory. Reading the Lazy forces the owner on the first invoke.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class OwnerFactoryProvider extends Lambda<Object> implements Function0<Object> {
    public final ContactsFragment fragment;
    public final Object lazyOwner;

    public OwnerFactoryProvider(ContactsFragment contactsFragment, Lazy lazy) {
        super(0);
        this.fragment = contactsFragment;
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        Lazy lazy = (Lazy) this.lazyOwner;
        // The Lazy must resolve to a ViewModelStoreOwner, or the cast throws ClassCastException.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        // The fallback is used in two cases: the owner lacks HasDefaultViewModelProviderFactory,
        // or it returns a null factory. Otherwise the owner's factory wins.
        return (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
