/*
 * Abstract receiving side base for the update service, built on BinderStub.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2;

public abstract class AppUpdateServiceStub extends BinderStub implements IAppUpdateService {
    public static final int NO_OPTIONS = 0;
}
