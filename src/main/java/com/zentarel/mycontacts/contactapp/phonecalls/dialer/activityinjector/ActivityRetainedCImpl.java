package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.component.ComponentMarker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.entrypoint.ActivityComponentBuilderProvider;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.entrypoint.ActivityRetainedMarker;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.retained.ActivityRetainedComponent;
import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * Activity-retained scope. It keeps the singleton component and gives out activity builders that
 * share both components.
 */
public final class ActivityRetainedCImpl implements ActivityRetainedComponent,
      ActivityComponentBuilderProvider, ActivityRetainedMarker, ComponentMarker {
  private final SingletonComponentImpl singletonCImpl;

  /**
   * This alias is set before the constructor body runs, so the switching provider never receives
   * null.
   */
  private final ActivityRetainedCImpl activityRetainedCImpl = this;

  private Provider provideActivityRetainedLifecycleProvider;

  public ActivityRetainedCImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider(singletonCImpl, activityRetainedCImpl));
  }

  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl);
  }

  /**
   * The provider's Object result is cast, so any other type throws ClassCastException here.
   */
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return ((ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get());
  }

}
