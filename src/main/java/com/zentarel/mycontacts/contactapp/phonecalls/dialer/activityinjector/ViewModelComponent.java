/*
 * Builds the activity-retained component from the singleton component in builder style.
 * savedStateHandleHolder stores a holder and returns this so the calls can be chained, and build
 * must come after it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.internal.Preconditions;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ViewModelComponent implements ActivityRetainedComponentBuilder {
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Passed unchanged to every ActivityRetainedCImpl this builder makes.
     */
    private final SingletonComponentImpl singletonComponentImpl;

    public ViewModelComponent(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
    }

    /**
     * The held SavedStateHandleHolder, null until savedStateHandleHolder runs, is only checked
     * here; the ActivityRetainedCImpl itself receives only the singleton component.
     */
    @Override
    public final ActivityRetainedCImpl build() {
        // checkBuilderRequirement throws when the holder is null, so calling build first, or after
        // passing null, stops here.
        Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedCImpl(this.singletonComponentImpl);
    }

    @Override
    public final ViewModelComponent savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // A second call replaces the earlier holder, and build checks only the last one.
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }
}
