/*
 * Creates a per-activity component: callers set the Activity, then call build, which checks that
 * the Activity was supplied and returns an ActivityCImpl sharing the singleton and
 * activity-retained components given to the constructor.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
  private final SingletonComponentImpl singletonCImpl;

  private final ActivityRetainedCImpl activityRetainedCImpl;

  private Activity activity;

  public ActivityComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    this.activity = activity;
    return this;
  }

    @Override
    public ActivityCImpl build() {
    // Throws if activity was never called or was given null, so activity must come before build.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
  }
}
