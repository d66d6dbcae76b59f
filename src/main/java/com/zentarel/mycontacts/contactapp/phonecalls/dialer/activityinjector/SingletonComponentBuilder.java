/*
 * Collects the application context module and then builds the singleton component from it, so
 * setApplicationContextModule must be called before build().
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class SingletonComponentBuilder {
    private ApplicationContextModule applicationContextModule;

    public final void setApplicationContextModule(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }

    public final SingletonComponentImpl build() {
        // Throws IllegalStateException if the module was never set, so build() fails at once
        // instead of creating a component with a null module.
        Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
        return new SingletonComponentImpl(applicationContextModule);
    }
}
