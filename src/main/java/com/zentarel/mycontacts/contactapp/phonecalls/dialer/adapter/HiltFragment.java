/*
 * Base fragment that plugs RecentCallsFragment into a Hilt fragment component. On attach it wraps
 * the host context, builds the component manager on first request and injects the fragment once.
 * getContext, the layout inflater and the default view-model factory all go through that
 * component. initComponentContext has to run before getContext can return the wrapper, and both
 * onAttach overloads make sure it does.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.FragmentComponentImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    public final void initComponentContext() {
        // The wrapper is created only once, so later attaches keep the first one;
        // onAttach(Activity) checks that it still belongs to the same activity.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While the fragment is detached, super.getContext is null and this returns null, unless
        // the Hilt get-context fix is disabled, in which case it falls through to the stored
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Both onAttach overloads can run for one attach, so this flag keeps injection to a single
        // time; the cast means only RecentCallsFragment can be injected here.
        if (!this.injected) {
            this.injected = true;
            HistoryMarker historyMarker = (HistoryMarker) generatedComponent();
            ((FragmentComponentImpl) historyMarker).injectWorker((RecentCallsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a component-wrapped context lets views inflated by this
        // fragment reach the same component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when the fragment is reattached to a different activity than the one its stored
        // wrapper came from; the first attach passes because the wrapper is still null.
        AdsUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            HistoryMarker historyMarker = (HistoryMarker) generatedComponent();
            ((FragmentComponentImpl) historyMarker).injectWorker((RecentCallsFragment) this);
        }
    }
}
