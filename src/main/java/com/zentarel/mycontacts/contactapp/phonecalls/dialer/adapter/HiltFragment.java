package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.FragmentComponent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.component.ComponentContextWrapper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.component.ComponentManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contextfix.FragmentContextFix;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.holder.ComponentHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewmodel.HiltViewModelFactories;

/**
 * Injection only works for RecentCallsFragment. The cast in onAttach fails for any other subclass.
 */
public abstract class HiltFragment extends androidx.fragment.app.OooO0o0 implements ComponentHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private volatile ComponentManager componentManager;
    private boolean injected = false;

    public final void initComponentContext() {
        // The wrapper is built once and kept for the fragment's lifetime. Later attaches reuse it.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.disableGetContextFix = FragmentContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking. The volatile field makes a manager built on one thread visible
        // to the others, and the lock stops two from being created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached and the fix is active, this returns null. With the fix
        // disabled, it returns the kept wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createInternal(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag limits injection to one run even when both onAttach overloads are called.
        if (!this.injected) {
            this.injected = true;
            HistoryMarker historyMarker = (HistoryMarker) getComponent();
            ((FragmentComponent) historyMarker).injectWorker((RecentCallsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the component wrapper as their context, not the plain host context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Attaching again to a different activity fails this check. Attaching again to the same
        // one passes.
        AdsUtils.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            HistoryMarker historyMarker = (HistoryMarker) getComponent();
            ((FragmentComponent) historyMarker).injectWorker((RecentCallsFragment) this);
        }
    }
}
