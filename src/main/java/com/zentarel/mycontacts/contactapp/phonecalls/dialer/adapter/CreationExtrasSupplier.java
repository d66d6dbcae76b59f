/*
 * Supplies the CreationExtras used when building a view model for a lazily resolved
 * ViewModelStoreOwner. Each invoke reads the owner from the Lazy, so the owner is resolved on
 * first use rather than at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Object ownerProvider;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.ownerProvider = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        // An owner without a default factory, such as a plain ViewModelStoreOwner, gets
        // CreationExtras.Empty instead of its own extras.
        if (value instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
