package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request that waits in {@link AppUpdateServiceManager} until the service is bound; run() sends
 * it, onFailure fails its task.
 */
public abstract class PendingRequest implements Runnable {
    private final TaskCompletionSource taskSource;

    public PendingRequest(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    /** A task that has already completed keeps its result. */
    public final void onFailure(Exception exception) {
        if (this.taskSource != null) {
            this.taskSource.trySetException(exception);
        }
    }
}
