/*
 * Supplies view-model creation extras on demand by resolving a lazy store owner. An owner that
 * offers default extras has them returned, and any other owner yields the shared
 * CreationExtras.Empty instance.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class CreationExtrasLambda extends Lambda implements Function0 {
    public final Object ownerProducer;

    public CreationExtrasLambda(Lazy lazy) {
        super(0);
        this.ownerProducer = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.ownerProducer).getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory, so the
        // factory receives empty extras rather than null.
        return CreationExtras.Empty.INSTANCE;
    }
}
