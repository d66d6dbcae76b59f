/*
 * Supplier of CreationExtras for a view model whose owner is resolved through a Lazy on each call.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    public final Object ownerProvider;

    public ViewModelExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerProvider = lazy;
    }

    @Override
    public final Object invoke() {
        // getValue computes the owner on first use; the cast fails if the Lazy holds something
        // other than a ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue();
        // An owner that offers default view-model creation extras supplies them; any other owner
        // gets CreationExtras.Empty.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
