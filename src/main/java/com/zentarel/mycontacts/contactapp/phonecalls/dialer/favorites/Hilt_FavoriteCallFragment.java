/*
 * Serves as the base for FavoriteCallFragment and wires Hilt dependency injection into the
 * fragment lifecycle. On attach it wraps the host context in a component-aware ContextWrapper,
 * then injects the fragment once through a lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out that wrapped context, so views and lookups resolve through the
 * fragment's component. The default ViewModel factory is routed through Hilt's fragment factories.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.FragmentComponentImpl;

public abstract class Hilt_FavoriteCallFragment extends Fragment
        implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first attach, so injection runs once even when onAttach is called again.
     */
    private boolean injected = false;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            // Built once per instance; later calls keep the first wrapper, which is why
            // onAttach(Activity) compares it against the new host.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The volatile field is read again under the lock, so concurrent callers end up
                // with a single manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the flag read from the host context
        // turned the fix off, in which case the stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // The casts assume this instance is a FavoriteCallFragment and that the generated
        // component implements InjectableComponent.
        if (!this.injected) {
            this.injected = true;
            FavoriteCallFragment favoriteCallFragment = (FavoriteCallFragment) this;
            ((FragmentComponentImpl) ((InjectableComponent) generatedComponent())).injectReceiver(favoriteCallFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context that also carries the fragment
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A wrapper left from an earlier attach must point to the same activity; otherwise
        // sameActivity is false when it reaches checkState.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            sameActivity = false;
        }
        AdsUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            FavoriteCallFragment favoriteCallFragment = (FavoriteCallFragment) this;
            ((FragmentComponentImpl) ((InjectableComponent) generatedComponent())).injectReceiver(favoriteCallFragment);
        }
    }
}
