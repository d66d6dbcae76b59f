/*
 * Collects the fragment for a new fragment component: fragment() records it and returns the
 * builder for chaining, and build() refuses to run until it is set.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentCBuilder implements FragmentComponentBuilder {
  private final SingletonComponentImpl singletonCImpl;

  private final ActivityRetainedCImpl activityRetainedCImpl;

  private final ActivityCImpl activityCImpl;

  /**
   * Null until fragment() runs.
   */
  private Fragment fragment;

  public FragmentCBuilder(SingletonComponentImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public FragmentCBuilder fragment(Fragment fragment) {
    // Throws on a null fragment.
    fragment.getClass();
    this.fragment = fragment;
    return this;
  }

  @Override
  public FragmentComponentImpl build() {
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    // The fragment is only checked, not passed on; the new component receives the three parents.
    return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }
}
