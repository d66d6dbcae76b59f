/*
 * Handles the reply to a complete-update request and adds no members of its own, so its behaviour
 * is whatever AppUpdateCallbackStub does with the client, logger and task source passed to it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2.ServiceLogger;
import com.google.android.gms.tasks.TaskCompletionSource;

/** The service's callback for a complete-update request. */
public final class AppUpdateCallback extends AppUpdateCallbackStub {
    public AppUpdateCallback(AppUpdateClient manager, ServiceLogger logger, TaskCompletionSource taskSource) {
        super(manager, logger, taskSource);
    }
}
