/*
 * Supplier of the ViewModelProvider.Factory for a view model: it prefers the default factory of
 * the owner held by the Lazy and falls back to the fragment's own default factory.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final RecentFragment fragment;
    public final Object ownerProvider;

    public ViewModelFactoryProvider(RecentFragment recentFragment, Lazy lazy) {
        super(0);
        this.fragment = recentFragment;
        this.ownerProvider = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // The fallback covers both an owner without a default factory and one whose default
        // factory is null; for example an owner that is only a ViewModelStoreOwner yields the
        // fragment's factory.
        ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        return factory == null ? this.fragment.getDefaultViewModelProviderFactory() : factory;
    }
}
