package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate;

/** The update manager {@link AppUpdateManagerFactory} hands out. */
public interface UpdateManager {
}
