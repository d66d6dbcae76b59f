/*
 * Makes a settings fragment a Hilt component owner. The component manager is built lazily on first
 * request. The host context is wrapped once, so getContext and the layout inflater hand out the
 * component-aware wrapper. Dependencies are injected into the SettingFragment subclass on attach.
 * Both onAttach overloads share the injected flag, so whichever the framework calls first performs
 * the only injection, and the Activity overload also rejects re-attachment to a different
 * activity.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.FragmentComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent never sees a partly constructed
     * manager; creation itself is guarded by componentManagerLock.
     */
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        // The wrapper is built once and kept across later attaches, and the fix flag is read from
        // the same base context at that moment.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and unless the fix is disabled this returns null
        // instead of wrapping a null base. disableGetContextFix stays false until
        // ensureComponentContext first runs.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Injects dependencies only once per fragment instance
        if (!this.injected) {
            this.injected = true;
            // The component must implement both InjectionEntryPoint and FragmentComponentImpl for
            // these casts to succeed.
            InjectionEntryPoint entryPoint = (InjectionEntryPoint) generatedComponent();
            // This cast requires the concrete fragment to be a SettingFragment.
            SettingFragment fragment = (SettingFragment) this;
            ((FragmentComponentImpl) entryPoint).injectViewHolder(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning into a wrapped context lets views inflated by this fragment reach the fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach, when no wrapper exists yet. On a later attach, the activity
        // behind the stored wrapper must be the one now attaching, or checkState fails with this
        // message.
        AdsUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            InjectionEntryPoint entryPoint = (InjectionEntryPoint) generatedComponent();
            SettingFragment fragment = (SettingFragment) this;
            ((FragmentComponentImpl) entryPoint).injectViewHolder(fragment);
        }
    }
}
