/*
 * Produces the ViewModelProvider.Factory used to build a view model for the keypad fragment. When
 * invoked, it resolves the lazy store owner. An owner implementing
 * HasDefaultViewModelProviderFactory with a non-null default factory supplies that factory, and
 * any other case uses the fragment's default factory. It behaves the same as
 * FragmentFactoryLambda.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final Object ownerProducer;
    public final KeypadFragment fragment;

    public ViewModelFactoryLambda(KeypadFragment keypadFragment, Lazy lazy) {
        super(0);
        this.fragment = keypadFragment;
        this.ownerProducer = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        // Forcing the Lazy here defers creating the owner until the factory is first requested.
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
        // For example, an owner that is only a ViewModelStoreOwner skips the branch above and
        // lands here.
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
