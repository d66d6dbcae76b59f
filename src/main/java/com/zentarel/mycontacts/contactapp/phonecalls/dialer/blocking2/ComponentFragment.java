/*
 * Base bottom-sheet fragment that joins a Hilt fragment component and injects the concrete sheet
 * once it attaches. Either onAttach overload builds a context wrapper tied to the component. On
 * the first attach it lazily creates the component manager and calls injectListener through it,
 * and the injected flag stops later attaches from injecting again. getContext and
 * onGetLayoutInflater hand out that wrapper, so views and lookups made through the fragment see
 * the component. The casts to QuickReplyBottomSheet mean the concrete subclass must be that class.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.FragmentComponentImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ComponentFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
   /**
    * Wrapper around the host context; initComponentContext builds it once and getContext returns
    * it from then on.
    */
   private ContextWrapper componentContext;
   /**
    * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
    * to other threads.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean disableGetContextFix;
   private boolean injected = false;

   public final void initComponentContext() {
      // This guard keeps the wrapper and the flag from the first call, so later calls do nothing.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
      // locked check stops two threads from each creating a manager.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // While detached, super.getContext() is null and the fragment reports null. If the library
      // flag read at first init turns this off, the earlier wrapper is returned instead.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so view models requested through this fragment go through Hilt's
      // factory first.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      // Dependencies are injected only once, on the first attach.
      if (!this.injected) {
         this.injected = true;
         ComponentMarker component = (ComponentMarker) this.generatedComponent();
         ((FragmentComponentImpl) component).injectListener((QuickReplyBottomSheet) this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a component wrapper makes views inflated for this fragment
      // resolve their context to the component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      boolean attachedToSameActivity;
      // The flag is false only when a wrapper already exists and belongs to a different activity;
      // a first attach or a reattach to the same activity gives true.
      if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
         attachedToSameActivity = false;
      } else {
         attachedToSameActivity = true;
      }

      AdsUtils.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      // Same one-time injection as the Context overload; whichever overload runs first does it.
      if (!this.injected) {
         this.injected = true;
         ComponentMarker component = (ComponentMarker) this.generatedComponent();
         ((FragmentComponentImpl) component).injectListener((QuickReplyBottomSheet) this);
      }

   }
}
