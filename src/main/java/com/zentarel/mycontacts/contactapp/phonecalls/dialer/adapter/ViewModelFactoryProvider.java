/*
 * Supplies the ViewModelProvider.Factory for a ViewModel lookup in RecentCallsFragment. invoke
 * resolves the lazy ViewModelStoreOwner and uses that owner's default factory when the owner
 * offers one. Otherwise it falls back to the fragment's own default factory.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final RecentCallsFragment fallbackFactory;
    /**
     * Typed as Object but always a Lazy, since the constructor accepts only a Lazy and invoke
     * casts it back.
     */
    public final Object storeOwnerSupplier;

    public ViewModelFactoryProvider(RecentCallsFragment fallbackFactory, Lazy storeOwnerSupplier) {
        super(0);
        this.fallbackFactory = fallbackFactory;
        this.storeOwnerSupplier = storeOwnerSupplier;
    }

    @Override // com.zentarel.mycontacts.contactapp.phonecalls.dialer.functions.Function0
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.storeOwnerSupplier).getValue();
        // An owner that does not implement HasDefaultViewModelProviderFactory, or whose factory is
        // null, falls through to the fragment's factory.
        HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factory != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = factory.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        return this.fallbackFactory.getDefaultViewModelProviderFactory();
    }
}
