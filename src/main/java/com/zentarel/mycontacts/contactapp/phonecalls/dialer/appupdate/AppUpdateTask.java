/*
 * A PendingRequest whose run() dispatches on taskType: 0 asks the update service for update info,
 * 1 asks it to complete an update, and any other value registers a task with an
 * AppUpdateServiceManager and queues another request until the service is bound. owner and
 * argument are untyped and are cast in run() according to taskType, so the constructor call must
 * supply matching types. Remote failures in types 0 and 1 are logged and set as an exception on
 * taskSource.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate;

import android.os.RemoteException;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2.AppUpdateServiceManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2.IAppUpdateService;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2.PendingRequest;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2.ServiceLogger;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Pending request that runs one of the update service calls, chosen by {@code taskType}.
 */
public final class AppUpdateTask extends PendingRequest {
    /**
     * Per-type payload: the versionCode String for types 0 and 1, and the PendingRequest to run
     * for other types.
     */
    public final Object argument;
    /**
     * Must be an AppUpdateClient for types 0 and 1 and an AppUpdateServiceManager otherwise; a
     * mismatch throws ClassCastException in run().
     */
    public final Object owner;
    public final TaskCompletionSource taskSource;
    public final int taskType;

    /**
     * The first source goes to PendingRequest, while taskSource is kept for run() to complete or
     * track.
     */
    public AppUpdateTask(Object owner, TaskCompletionSource smsCompletableByTimeoutCompletableTaskSource, TaskCompletionSource taskSource, Object phoneNumber, int taskType) {
        super(smsCompletableByTimeoutCompletableTaskSource);
        this.taskType = taskType;
        this.owner = owner;
        this.taskSource = taskSource;
        this.argument = phoneNumber;
    }

    /**
     * Fixed to type 0; the superclass receives taskSource, while the field receives
     * pendingRequests.
     */
    public AppUpdateTask(AppUpdateClient owner, TaskCompletionSource taskSource, String versionCode, TaskCompletionSource pendingRequests) {
        super(taskSource);
        this.taskType = 0;
        this.owner = owner;
        this.argument = versionCode;
        this.taskSource = pendingRequests;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: // Request update info
                TaskCompletionSource task = taskSource;
                String versionCode = (String) argument;
                AppUpdateClient manager = (AppUpdateClient) owner;

                // The result arrives later through AppUpdateResultCallback, which gets the same
                // task and versionCode.
                try {
                    ((IAppUpdateService) manager.serviceManager.getService())
                            .requestWithResultCallback(
                                    AppUpdateClient.getPackageName(manager),
                                    AppUpdateClient.getRequestParams(manager, versionCode),
                                    new AppUpdateResultCallback(manager, task, versionCode));
                } catch (RemoteException e) {
                    // The RemoteException is wrapped so callers waiting on the task see a failure
                    // instead of waiting for a callback that never comes.
                    AppUpdateClient.getLogger().e(e, "requestUpdateInfo(%s)", versionCode);
                    task.trySetException(new RuntimeException(e));
                }
                return;
            case 1: // Complete the update
                TaskCompletionSource task2 = taskSource;
                AppUpdateClient manager2 = (AppUpdateClient) owner;

                try {
                    ((IAppUpdateService) manager2.serviceManager.getService())
                            .requestWithCallback(
                                    AppUpdateClient.getPackageName(manager2),
                                    AppUpdateClient.getCompletionParams(),
                                    new AppUpdateCallback(manager2, new ServiceLogger("OnCompleteUpdateCallback"), task2));
                } catch (RemoteException e) {
                    // argument is cast to String only for this message, so type 1 needs no
                    // versionCode for the call itself.
                    AppUpdateClient.getLogger().e(e, "completeUpdate(%s)", (String) argument);
                    task2.trySetException(new RuntimeException(e));
                }
                return;
            default: // Ensure connection and process task
                // Holding the manager's lock keeps tracking, counting and queueing together
                // relative to other code using the same lock.
                synchronized (AppUpdateServiceManager.getLock((AppUpdateServiceManager) owner)) {
                    AppUpdateServiceManager.trackTask((AppUpdateServiceManager) owner, taskSource);
                    // getAndIncrement returns the old count: the first call sees 0 and logs
                    // nothing, and the second sees 1 and logs.
                    if (AppUpdateServiceManager.getConnectionAttempts((AppUpdateServiceManager) owner).getAndIncrement() > 0) {
                        AppUpdateServiceManager.getLogger((AppUpdateServiceManager) owner).d("Already connected to the service.");
                    }
                    // Queues the wrapped request, which runs once the service connection is
                    // available.
                    AppUpdateServiceManager.runWhenBound((AppUpdateServiceManager) owner, (PendingRequest) argument);
                }
        }
    }
}
