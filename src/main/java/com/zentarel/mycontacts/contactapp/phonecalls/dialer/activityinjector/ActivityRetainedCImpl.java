/*
 * Component for an activity's retained lifetime, created from the singleton component. It hands
 * out ActivityComponentBuilder instances bound to itself and the singleton component. It serves
 * the retained lifecycle through an ActivityRetainedSwitchingProvider wrapped in DoubleCheck, so
 * the lifecycle object is created on the first request and the same instance is returned
 * afterwards.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.ActivityRetainedLifecycle;

public final class ActivityRetainedCImpl implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  private final SingletonComponentImpl singletonCImpl;

  /**
   * Self-reference set by the field initializer, which runs before the constructor body, so it is
   * already non-null when passed to the switching provider and to each new builder.
   */
  private final ActivityRetainedCImpl activityRetainedCImpl = this;

  private Provider provideActivityRetainedLifecycleProvider;

  public ActivityRetainedCImpl(SingletonComponentImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider(singletonCImpl, activityRetainedCImpl));
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return ((ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get());
  }

}
