/*
 * Creates a view-model component. Callers supply a SavedStateHandle and a ViewModelLifecycle
 * through the chained setters, then call build. build requires both to be set and returns a
 * ViewModelComponentImpl tied to the singleton and activity-retained components given to the
 * constructor.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector;

import androidx.lifecycle.SavedStateHandle;

import java.util.Objects;

import dagger.internal.Preconditions;
import dagger.hilt.android.ViewModelLifecycle;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  private final SingletonComponentImpl singletonCImpl;

  private final ActivityRetainedCImpl activityRetainedCImpl;

  private SavedStateHandle savedStateHandle;

  private ViewModelLifecycle viewModelLifecycle;

  public ViewModelComponentBuilder(SingletonComponentImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // A null handle is rejected at once with a NullPointerException, whereas a null lifecycle is
    // stored and only fails when build is called.
    this.savedStateHandle = Objects.requireNonNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = lifecycle;
    return this;
  }

  @Override
  public ViewModelComponentImpl build() {
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl);
  }
}
