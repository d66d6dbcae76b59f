/*
 * Base fragment that connects ContactsFragment to Hilt. It lazily creates a
 * FragmentComponentManager, wraps the fragment's context so bindings can be resolved through it,
 * and injects the fragment once on first attach. getContext returns the wrapped context, and
 * onGetLayoutInflater clones the inflater with it. View models come from Hilt's fragment factory.
 * Both onAttach overloads run the same one-time injection, and each casts this to
 * ContactsFragment, so attaching any other subclass fails with ClassCastException.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2.FragmentInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock = new Object();

    /**
     * volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Set on first attach so that injection runs at most once per fragment instance.
     */
    private boolean injected;

    /**
     * Built from the base context by the first injectIfNeeded call; null before attach.
     */
    private ContextWrapper componentContext;
    /**
     * Read together with the wrapper. When true, getContext keeps returning the wrapper even after
     * the base context has gone.
     */
    private boolean disableGetContextFix;
    public InjectableFragment() {
        injected = false;
    }

    /**
     * Only the first call, while the wrapper is null, builds it. Later calls do nothing, so a
     * reattached fragment keeps its first wrapper.
     */
    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public final Context getContext() {
        // Before attach, or after detach, super.getContext is null. Unless the fix is disabled,
        // this returns null instead of a stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        injectIfNeeded();

        if (!injected) {
            injected = true;
            // The generated component is cast to ContactListState and used as the injector for
            // this fragment.
            ContactListState contactListState = (ContactListState) this.generatedComponent();
            ContactsFragment fragment = (ContactsFragment) this;
            contactListState.injectViewModelHost(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated by this fragment see the Hilt-wrapped
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails if the fragment is attached again to a different activity, because the wrapper
        // from the first attach still points at the old one.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        injectIfNeeded();

        if (!injected) {
            injected = true;
            ContactListState contactListState = (ContactListState) this.generatedComponent();
            ContactsFragment fragment = (ContactsFragment) this;
            contactListState.injectViewModelHost(fragment);
        }
    }
}
