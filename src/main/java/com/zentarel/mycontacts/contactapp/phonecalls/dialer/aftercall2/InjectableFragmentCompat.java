/*
 * Base fragment that connects a ToolFragment to a Hilt fragment component. It lazily builds one
 * FragmentComponentManager and wraps the host context and the layout inflater so that lookups
 * reach that component. It injects the fragment through injectAdapter on its first attach. Both
 * onAttach overloads call initComponentContext after super, so getContext can return the wrapper.
 * componentContext and injected are set once per instance and never cleared.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.FragmentComponentImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableFragmentCompat extends Fragment
        implements GeneratedComponentManager<Object> {
    /**
     * Built on the first initComponentContext call and kept. Later host context changes are
     * ignored, so the check in onAttach(Activity) rejects a different activity.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that the double-checked lock in generatedComponent publishes a fully constructed
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    /**
     * Limits injection to one pass. Both onAttach overloads can run for one attach, because
     * androidx Fragment's onAttach(Context) calls onAttach(Activity) when a host activity exists.
     */
    private boolean injected = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // disableGetContextFix stays false until the first initialization. A fragment that has
        // never been attached therefore returns null here.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        this.initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!injected) {
            injected = true;
            // The casts require a FragmentComponentImpl component and a ToolFragment instance.
            // Another subclass fails with ClassCastException on attach.
            ResultCallback resultCallback = (ResultCallback) generatedComponent();
            ToolFragment toolFragment = (ToolFragment) this;
            ((FragmentComponentImpl) resultCallback).injectAdapter(toolFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone makes inflated views resolve the same Hilt-wrapped context as getContext.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Accepts the first attach or a reattach to the same activity. Attaching to a different
        // activity fails because componentContext still points at the old one.
        AdsUtils.checkState(
                this.componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!injected) {
            injected = true;
            ResultCallback resultCallback = (ResultCallback) generatedComponent();
            ToolFragment toolFragment = (ToolFragment) this;
            ((FragmentComponentImpl) resultCallback).injectAdapter(toolFragment);
        }
    }
}
