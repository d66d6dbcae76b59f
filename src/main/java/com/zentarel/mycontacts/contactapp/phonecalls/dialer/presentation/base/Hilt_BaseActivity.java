package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.componentfactory.ContextInjector;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks2.Marker;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread skipping the lock never sees a half-built manager written by another
   * thread.
   */
  private volatile ActivityComponentManager componentManager;

  // ActivityComponentManager lock
  private final Object componentManagerLock = new Object();

  /**
   * Lazily creates the {@link ActivityComponentManager}, guarded by double-checked locking.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Unlocked check keeps every call after the first free of synchronization.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so two racing threads create only one manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_BaseActivity() {
    super();
    addOnContextAvailableListener(new ContextInjector(this, 5));
  }

  public void inject() {
    // Runs once; later calls skip even the component lookup.
    if (!injected) {
      injected = true;
      // Nothing is injected into the base activity itself.
      Marker injector = (Marker) generatedComponent();
      BaseActivity activity = (BaseActivity) this;
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is fetched first and handed to Hilt's activity factory,
    // which builds the factory returned here.
    ViewModelProvider.Factory defaultFactory =
        super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Hand the default creation extras to the saved state holder when the application holds a component.
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      // Only assigned when the application is a GeneratedComponentManagerHolder; otherwise it stays null, which
      // onDestroy relies on.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Assumes the default creation extras are a MutableCreationExtras; any other type throws
        // ClassCastException.
        savedStateHandleHolder.setExtras((MutableCreationExtras) getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Release the saved state holder, if one was set up.
    if (savedStateHandleHolder != null) {
      // Runs after super.onDestroy, so the holder is still usable during the framework's teardown.
      savedStateHandleHolder.clear();
    }
  }
}
