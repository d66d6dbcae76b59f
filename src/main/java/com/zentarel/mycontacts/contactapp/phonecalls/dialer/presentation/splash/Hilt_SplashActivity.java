/*
 * Makes the splash activity its own holder of a dependency component. A lazily created,
 * activity-scoped ActivityComponentManager supplies both the component that inject uses and the
 * SavedStateHandleHolder that onCreate sets up and onDestroy clears. Injection is triggered by a
 * context-available listener registered in the constructor. View models come from a factory that
 * wraps the default one.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector.ActivityCImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry.Marker;

/**
 * Extends AppCompatActivity directly and provides its own component and ViewModel factory through
 * GeneratedComponentManagerHolder.
 */
public abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * The lazy component manager that's scoped to the activity.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * The lock for lazily initializing the component manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Assigned only in onCreate and only when the application is a component holder; otherwise it
   * stays null, which is why onDestroy checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_SplashActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SplashActivity hilt_SplashActivity = Hilt_SplashActivity.this;
        hilt_SplashActivity.inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Application application = getApplication();
    // With an Application that is not a GeneratedComponentManagerHolder, this whole step is
    // skipped and savedStateHandleHolder remains null.
    if (application instanceof GeneratedComponentManagerHolder) {
      ActivityComponentManager componentManager =
          componentManager();
      savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view-model creation extras; the cast
      // assumes those extras are a MutableCreationExtras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras((MutableCreationExtras) getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears only the holder that onCreate obtained.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      ((ActivityCImpl)((Marker)generatedComponent())).injectSplashActivity(((SplashActivity) this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is passed to DefaultViewModelFactories as the delegate, and
    // the returned factory is used in its place. The method is final, so subclasses cannot bypass
    // it.
    ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
  }
}
