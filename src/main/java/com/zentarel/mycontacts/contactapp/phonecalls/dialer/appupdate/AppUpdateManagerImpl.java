package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate;

/** The update manager {@link AppUpdateManagerBuilder} builds, on the context its holder keeps. */
public final class AppUpdateManagerImpl implements UpdateManager {
    private final ApplicationContextHolder contextHolder;

    public AppUpdateManagerImpl(ApplicationContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }
}
