/*
 * Handles the reply to an update-info request. It gets its own logger, named
 * OnRequestInfoCallback, and remembers the versionCode the request was made for; the rest goes to
 * AppUpdateCallbackStub.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2.ServiceLogger;
import com.google.android.gms.tasks.TaskCompletionSource;

/** The service's callback for an update-info request made for versionCode. */
public final class AppUpdateResultCallback extends AppUpdateCallbackStub {
    public final String versionCode;

    public AppUpdateResultCallback(AppUpdateClient manager, TaskCompletionSource taskSource, String versionCode) {
        super(manager, new ServiceLogger("OnRequestInfoCallback"), taskSource);
        this.versionCode = versionCode;
    }
}
