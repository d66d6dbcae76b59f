/*
 * Zero-argument function that picks the ViewModelProvider.Factory for a view model. It forces the
 * lazy store owner and uses that owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and returns one. Otherwise it falls back to the keypad
 * fragment's own default factory.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class FragmentFactoryLambda extends Lambda implements Function0 {
    public final Object ownerProducer;
    public final KeypadFragment fragment;

    public FragmentFactoryLambda(KeypadFragment keypadFragment, Lazy lazy) {
        super(0);
        this.fragment = keypadFragment;
        this.ownerProducer = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        // The Lazy is resolved here, at factory lookup time, not when this function is
        // constructed.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.ownerProducer).getValue();
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // Fallback for an owner without a default factory, or for one whose getter returned null.
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
