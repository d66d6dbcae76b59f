package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.FragmentComponent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOOoo.OooO0O0;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOOoo.SJowARcXwM;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOOoo0.DxDJysLV5r;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OOOooo.Wja3o2vx62;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0Oo;

/**
 * Base of KeypadFragment. Injection casts this to KeypadFragment, so any other subclass fails in
 * onAttach.
 */
public abstract class InjectableFragment extends androidx.fragment.app.OooO0o0
        implements Wja3o2vx62 {
    private final Object componentManagerLock = new Object();
    private volatile SJowARcXwM componentManager;

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;
    private boolean injected = false;

    /**
     * The wrapper is created once and reused. onAttach(Activity) checks that a later attach uses
     * the same activity.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new OooO0O0(super.getContext(), this);
            disableGetContextFix = com.zentarel.mycontacts.contactapp.phonecalls.dialer.o00O00o0.BsUTWEAMAI.OooOO0(super.getContext());
        }
    }

    @Override
    public final Object eyd3OXAZgV() {
        // Double-checked locking. The field is volatile so other threads see a fully built
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new SJowARcXwM(this);
                }
            }
        }
        return componentManager.eyd3OXAZgV();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the flag read in ensureComponentContext is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DxDJysLV5r.HISPj7KHQ7(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Both onAttach overloads share this flag, so injection runs at most once per instance.
        if (!injected) {
            injected = true;
            KeypadActions hiltInternalFactoryFactory = ((KeypadActions) eyd3OXAZgV());
            ((FragmentComponent) hiltInternalFactoryFactory).injectKeypadFragment((KeypadFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive the wrapped context, not the raw one.
        return layoutInflater.cloneInContext(new OooO0O0(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A retained fragment reattached to a different activity would keep a stale wrapper. This
        // check rejects that case.
        OooO0Oo.Oooo0OO(contextWrapper == null || SJowARcXwM.Wja3o2vx62(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            KeypadActions hiltInternalFactoryFactory = ((KeypadActions) eyd3OXAZgV());
            ((FragmentComponent) hiltInternalFactoryFactory).injectKeypadFragment((KeypadFragment) this);
        }
    }
}
