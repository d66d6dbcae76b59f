/*
 * Supplies CreationExtras taken from whatever owner a Lazy resolves to. Reading the Lazy forces
 * its value on the first call, and later calls reuse that value.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class BackStackExtrasProvider extends Lambda<Object> implements Function0<Object> {
    public final Object lazyOwner;

    public BackStackExtrasProvider(Lazy lazy) {
        super(0);
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        Lazy lazy = (Lazy) this.lazyOwner;
        // The value must be a ViewModelStoreOwner, or this cast throws ClassCastException.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        // An owner without a default factory yields CreationExtras.Empty.INSTANCE rather than
        // null.
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
