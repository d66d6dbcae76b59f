package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ViewModelComponent {
    private SavedStateHandleHolder savedStateHandleHolder;
    private final SingletonComponentImpl singletonComponentImpl;

    public ViewModelComponent(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
    }

    /**
     * The held SavedStateHandleHolder, null until setSavedStateHandleHolder runs, goes to
     * OooO0o0.Oooo0OO first; the RetainedComponent itself receives only the singleton component.
     */
    public final RetainedComponent createCallManager() {
        Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
        return new RetainedComponent(this.singletonComponentImpl);
    }

    public final void setSavedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = savedStateHandleHolder;
    }
}
