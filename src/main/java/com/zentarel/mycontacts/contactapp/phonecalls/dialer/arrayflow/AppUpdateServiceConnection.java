/*
 * A ServiceConnection whose behaviour depends on kind. Kind 0 only stores the binder, setting it
 * on connect and nulling it on disconnect, for whoever reads the field. Kind 1 hands its work to
 * the manager's handler. On connect it wraps the binder in an AppUpdateServiceProxy, links death
 * notification, clears the binding state and runs the queued requests. On disconnect it unlinks,
 * drops the service and clears the binding state.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2.AppUpdateServiceManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2.AppUpdateServiceProxy;

/**
 * A service connection by kind: 0 keeps the bound binder in {@link #binder} (ads4.SwitchRunnable's
 * advertising-id service); 1 connects an {@link AppUpdateServiceManager} and runs its queued
 * requests.
 */
public final class AppUpdateServiceConnection implements ServiceConnection {
    /**
     * The field is volatile so that a thread reading it sees the value set by the callbacks.
     */
    public volatile IBinder binder;
    private final AppUpdateServiceManager manager;
    private final int kind;

    public AppUpdateServiceConnection() {
        this(null, 0);
    }

    public AppUpdateServiceConnection(AppUpdateServiceManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (this.kind == 0) {
            this.binder = service;
            return;
        }
        AppUpdateServiceManager.getLogger(manager).debug("onServiceConnected(%s)", name);
        // Posting to the handler keeps every change to the manager's service and queue on the
        // handler's thread.
        manager.getHandler().post(() -> {
            AppUpdateServiceManager.setService(manager, new AppUpdateServiceProxy(service));
            AppUpdateServiceManager.linkDeathRecipient(manager);
            AppUpdateServiceManager.clearBinding(manager);
            for (Object request : AppUpdateServiceManager.getPendingRequests(manager)) {
                ((Runnable) request).run();
            }
            // The queue is cleared only after every request has run, so a later connect does not
            // run them again.
            AppUpdateServiceManager.getPendingRequests(manager).clear();
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (this.kind == 0) {
            this.binder = null;
            return;
        }
        AppUpdateServiceManager.getLogger(manager).debug("onServiceDisconnected(%s)", name);
        manager.getHandler().post(() -> {
            AppUpdateServiceManager.unlinkDeathRecipient(manager);
            AppUpdateServiceManager.setService(manager, null);
            AppUpdateServiceManager.clearBinding(manager);
        });
    }
}
