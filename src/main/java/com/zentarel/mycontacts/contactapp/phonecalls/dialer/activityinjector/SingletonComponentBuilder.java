package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.NullChecks;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appcontext.AppContextModule;

public final class SingletonComponentBuilder {
    private AppContextModule applicationContextModule;

    public final void setApplicationContextModule(AppContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }

    public final SingletonComponentImpl build() {
        // The module must be set before build(). It is checked here because every application
        // context the component hands out comes from it.
        NullChecks.checkBuilderRequirement(applicationContextModule, AppContextModule.class);
        return new SingletonComponentImpl(applicationContextModule);
    }
}
