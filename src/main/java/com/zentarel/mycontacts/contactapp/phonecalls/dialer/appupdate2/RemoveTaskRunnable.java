/*
 * Tears down the update-service binding by reference count. Each finished task lowers the
 * manager's connection count by one. Only the task that brings the count to zero unbinds and
 * clears the manager's binding, service and connection.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2;

/**
 * Posted on the service's handler after a task finished: once no call is left, unbinds from the
 * service.
 */
public final class RemoveTaskRunnable implements Runnable {
    private final AppUpdateServiceManager manager;
    private final int kind;

    public RemoveTaskRunnable(AppUpdateServiceManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Holding the manager's lock makes the count check and the unbinding a single step.
        synchronized (AppUpdateServiceManager.getLock(manager)) {
            // Example: with two calls in flight the count goes from 2 to 1 and the binding stays.
            // The next finished task brings it to 0 and unbinds.
            if (AppUpdateServiceManager.getConnectionAttempts(manager).decrementAndGet() > 0) {
                AppUpdateServiceManager.getLogger(manager).debug("Leaving the connection open for other calls.");
                return;
            }
            if (AppUpdateServiceManager.getConnection(manager) != null) {
                AppUpdateServiceManager.getLogger(manager).debug("Unbind from service.");
                AppUpdateServiceManager.getContext(manager).unbindService(AppUpdateServiceManager.getConnection(manager));
                AppUpdateServiceManager.clearBinding(manager);
                AppUpdateServiceManager.setService(manager, null);
                AppUpdateServiceManager.clearConnection(manager);
            }
        }
    }
}
