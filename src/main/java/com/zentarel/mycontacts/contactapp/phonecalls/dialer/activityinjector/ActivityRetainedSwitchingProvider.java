/*
 * Dispatches on an id to create activity-retained bindings. The constructor fixes the id at 0, so
 * get delegates to the Hilt factory for the activity-retained lifecycle. Each get asks the factory
 * again; the single shared instance comes from the DoubleCheck wrapper that ActivityRetainedCImpl
 * puts around this provider.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector;

import javax.inject.Provider;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

public final class ActivityRetainedSwitchingProvider implements Provider {
  private final SingletonComponentImpl singletonCImpl;

  private final ActivityRetainedCImpl activityRetainedCImpl;

  private final int id;

  public ActivityRetainedSwitchingProvider(SingletonComponentImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.id = 0;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: // com.zentarel.mycontacts.contactapp.phonecalls.dialer.retainedlifecycle.ActivityRetainedLifecycle
      return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

      // An id with no case fails with an AssertionError carrying that id.
      default: throw new AssertionError(id);
    }
  }
}
