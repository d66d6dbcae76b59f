package com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.OooO0o0;
import androidx.lifecycle.ViewModelProvider;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.FragmentComponent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util.ContextFixes;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.component.ComponentContextWrapper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.component.ComponentManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentholder.ComponentHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewmodel.HiltViewModelFactories;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;

/**
 * Base for SettingFragment only: onAttach casts this to SettingFragment, so any other subclass
 * throws ClassCastException.
 */
public abstract class InjectableFragment extends OooO0o0 implements ComponentHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile ComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the created manager visible to other
        // threads, and the lock ensures only one is built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        // Built once. Later calls keep the first wrapper and the first fix flag.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Once detached, this returns null unless the fix is disabled. In that case it returns the
        // wrapper.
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
            // The component must implement both InjectionEntryPoint and FragmentComponent for
            // these casts to succeed.
            InjectionEntryPoint entryPoint = (InjectionEntryPoint) generatedComponent();
            SettingFragment fragment = (SettingFragment) this;
            ((FragmentComponent) entryPoint).injectSettingFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so inflated views see the component-aware context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on first attach while componentContext is null. It fails if the fragment is
        // re-attached to a different activity.
        AdsUtils.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The flag is shared with the other onAttach, so whichever runs first injects and the
        // other skips.
        if (!this.injected) {
            this.injected = true;
            InjectionEntryPoint entryPoint = (InjectionEntryPoint) generatedComponent();
            SettingFragment fragment = (SettingFragment) this;
            ((FragmentComponent) entryPoint).injectSettingFragment(fragment);
        }
    }
}
