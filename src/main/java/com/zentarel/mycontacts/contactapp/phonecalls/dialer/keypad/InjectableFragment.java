/*
 * Base fragment that wires Hilt injection for the keypad screen. It lazily builds one
 * FragmentComponentManager and wraps the fragment's context in a component context that is created
 * once. It then injects the fragment on whichever onAttach overload runs first. getContext, the
 * layout inflater and the default ViewModel factory all route through that wrapper or Hilt's
 * factories, so views and view models see the injected component.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends Fragment
        implements GeneratedComponentManager<Object> {
    /**
     * Lock and volatile field together support double-checked creation of the component manager in
     * generatedComponent.
     */
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;

    /**
     * Created once by ensureComponentContext and reused afterwards; getContext returns it instead
     * of the raw host context.
     */
    private ContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() becomes
     * null.
     */
    private boolean disableGetContextFix;
    /**
     * Guards against injecting twice, since both onAttach overloads can run for the same attach.
     */
    private boolean injected = false;

    /**
     * Only the first call builds the wrapper, and it wraps super.getContext(), so it belongs after
     * the fragment has been attached.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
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
        // While the fragment has no host context and the fix is enabled, it returns null rather
        // than a wrapper around a stale context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Injection casts this fragment to KeypadFragment, so attaching any other subclass throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            KeypadActions hiltInternalFactoryFactory = ((KeypadActions) generatedComponent());
            ((FragmentComponentImpl) hiltInternalFactoryFactory).injectKeypadFragment((KeypadFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component context, so views inflated by this fragment
        // get the wrapped context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // On a repeated attach, the activity behind the existing wrapper must be this activity;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            KeypadActions hiltInternalFactoryFactory = ((KeypadActions) generatedComponent());
            ((FragmentComponentImpl) hiltInternalFactoryFactory).injectKeypadFragment((KeypadFragment) this);
        }
    }
}
