package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOoO.cWbN6pumKk;
import kotlin.jvm.internal.Lambda;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0Oo00o0.HISPj7KHQ7;

/**
 * Gives creation extras for the owner held in the lazy; the owner is only resolved when invoke
 * runs.
 */
public final class BackStackExtrasProvider extends Lambda implements HISPj7KHQ7 {
    public final Object lazyOwner;

    public BackStackExtrasProvider(cWbN6pumKk lazy) {
        super(0);
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        cWbN6pumKk lazy = (cWbN6pumKk) this.lazyOwner;
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
        // An owner without a default factory falls back to CreationExtras.Empty instead of null.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
