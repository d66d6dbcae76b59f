/*
 * Gives a Hilt-managed fragment its injection setup: a lazily built component manager, a
 * component-aware wrapper around the base context, and a single injection when the fragment
 * attaches. Both onAttach overloads build the wrapper through injectIfNeeded, then fetch the
 * generated component and inject unless that already happened. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so lookups and inflated views see the component.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.FragmentComponentImpl;

/**
 * Base class that wraps the fragment context in a FragmentContextWrapper and injects once on
 * first attach. The subclass must be FavoriteFragment, because onAttach casts this to it.
 */
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * volatile, so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to one pass, even though both onAttach overloads may run during the same
     * attach.
     */
    private boolean injected = false;

    public final void injectIfNeeded() {
        // The wrapper is built only once. Later calls keep the first wrapper and the flag read
        // with it, even if the base context changes.
        if (this.componentContext == null) {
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
        // The unlocked read skips the lock once the manager exists. The recheck inside the lock
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Context getContext() {
        // While detached, with the flag off, this returns null rather than the old wrapper. With
        // the flag on, the wrapper built earlier is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt's factory create the view models it knows, and passes the rest to the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) calls the onAttach(Activity) overload when the host has an
        // activity. Injection then happens there, and the injected flag makes the block below do
        // nothing.
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // The generated component must implement FragmentInjector and be a
            // FragmentComponentImpl, or these casts throw ClassCastException.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            FavoriteFragment fragment = (FavoriteFragment) this;
            ((FragmentComponentImpl) injector).injectMainFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware context, so views inflated for this fragment
        // get that context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must resolve to the activity now attaching. A retained fragment
        // re-attached to another activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            FavoriteFragment fragment = (FavoriteFragment) this;
            ((FragmentComponentImpl) injector).injectMainFragment(fragment);
        }
    }
    /**
     * Set once by injectIfNeeded. onAttach(Activity) also reads it to detect re-attachment to a
     * different activity.
     */
    private ContextWrapper componentContext;

    /**
     * Read together with componentContext. When false, getContext returns null after detach.
     */
    private boolean disableGetContextFix;
}
