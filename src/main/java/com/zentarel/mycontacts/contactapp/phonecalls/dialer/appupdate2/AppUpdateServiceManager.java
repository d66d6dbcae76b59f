/*
 * Keeps one bound connection to the service named by the given intent and holds requests until its
 * binder is available. Requests enter through runWhenBound, which runs them at once, queues them
 * behind a bind already in progress, or queues them and starts a new bind. Task completion sources
 * are kept in a set guarded by lock, and both queued requests and tracked tasks are failed with a
 * RemoteException when the binder dies. The public static accessors let collaborators, such as the
 * connection object created in runWhenBound, read and change this private state. Background work
 * is posted to one handler thread per service name.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate.InstanceHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.AppUpdateServiceConnection;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.CallbackDispatcher;
import kotlin.NoWhenBranchMatchedException;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppUpdateServiceManager {

    /**
     * Static and keyed by service name, so every manager with the same name shares one handler
     * thread; each access is synchronized on this map.
     */
    private static final Map handlers = new HashMap();
    private final Context context;
    private final ServiceLogger logger;
    private final String serviceName;
    private final Intent serviceIntent;
    private final InstanceHolder serviceTarget;
    private final WeakReference ownerRef;
    /**
     * Requests waiting for a bind to finish; after they are failed on bind failure or binder
     * death, the list is cleared.
     */
    private final List pendingRequests;
    /**
     * Completion sources still in flight; removal and failure take lock first.
     */
    private final Set pendingTasks;
    private final Object lock;
    private final IBinder.DeathRecipient deathRecipient;
    /**
     * Null until setService is called; non-null with isBinding false means new requests run
     * immediately.
     */
    private IInterface service;
    private boolean isBinding;
    private ServiceConnection connection;
    private final AtomicInteger connectionAttempts;

    public AppUpdateServiceManager(Context appContext, ServiceLogger logger,
            Intent serviceIntent) {
        this.pendingRequests = new ArrayList();
        this.pendingTasks = new HashSet();
        this.lock = new Object();
        // A single recipient object is kept per instance, so linkToDeath and unlinkToDeath receive
        // the same object, which unlinking needs to match the registration.
        this.deathRecipient = () -> onBinderDied(this);
        this.connectionAttempts = new AtomicInteger(0);
        this.context = appContext;
        this.logger = logger;
        this.serviceName = "AppUpdateService";
        this.serviceIntent = serviceIntent;
        this.serviceTarget = InstanceHolder.INSTANCE;
        // Holds null and is final, so onBinderDied always takes its logging and failing branch.
        this.ownerRef = new WeakReference((Object) null);
    }

    // Binder death: fails every queued request and tracked task.
    public static void onBinderDied(AppUpdateServiceManager manager) {
        manager.logger.debug("reportBinderDeath");
        Object owner = manager.ownerRef.get();
        if(owner != null) {
            throw new ClassCastException();
        } else {
            manager.logger.debug(
                    "%s : Binder has died.",
                    manager.serviceName
            );
            // Each queued request gets one RemoteException naming the service before the list is
            // emptied.
            Iterator requestIterator = manager.pendingRequests.iterator();

            while(requestIterator.hasNext()) {
                ((PendingRequest)requestIterator.next()).onFailure(
                        new RemoteException(String.valueOf(manager.serviceName).concat(" : Binder has died."))
                );
            }

            manager.pendingRequests.clear();
            Object lock = manager.lock;
            // failPendingTasks does not lock on its own, so the caller takes the lock around it.
            synchronized(lock) {
                manager.failPendingTasks();
            }
        }
    }

    public static void clearConnection(AppUpdateServiceManager manager) {
        manager.connection = null;
    }

    public static void clearBinding(AppUpdateServiceManager manager) {
        manager.isBinding = false;
    }

    public static void setService(AppUpdateServiceManager manager, IAppUpdateService service) {
        manager.service = service;
    }

    public static IInterface peekService(AppUpdateServiceManager manager) {
        return manager.service;
    }

    public static Context getContext(AppUpdateServiceManager manager) {
        return manager.context;
    }

    public static void runWhenBound(AppUpdateServiceManager
            manager, PendingRequest request) {
        // Three states: service set and not binding runs the request now; binding in progress
        // queues it; neither queues it and starts a bind.
        if(manager.service != null || manager.isBinding) {
            if(manager.isBinding) {
                manager.logger.debug("Waiting to bind to the service.");
                manager.pendingRequests.add(request);
            } else {
                request.run();
            }
        } else {
            manager.logger.debug("Initiate binding to the service.");
            manager.pendingRequests.add(request);
            AppUpdateServiceConnection connection = new AppUpdateServiceConnection(
                    manager, 1);
            manager.connection = connection;
            manager.isBinding = true;
            // Flag 1 is Context.BIND_AUTO_CREATE; the request is queued and isBinding set before
            // this call, so the request is included when the queue is drained or failed.
            boolean bound = manager.context.bindService(manager.serviceIntent, connection, 1);
            // Resetting isBinding lets the next request start a fresh bind instead of waiting
            // forever.
            if(!bound) {
                manager.logger.debug("Failed to bind to the service.");
                manager.isBinding = false;
                Iterator requestIterator = manager.pendingRequests.iterator();

                while(requestIterator.hasNext()) {
                    ((PendingRequest)requestIterator.next()).onFailure(
                            new NoWhenBranchMatchedException(
                                    "Failed to bind to the service."
                            )
                    );
                }

                manager.pendingRequests.clear();
            }
        }

    }

    public static void trackTask(AppUpdateServiceManager manager, TaskCompletionSource taskCompletionSource) {
        manager.pendingTasks.add(taskCompletionSource);
        final TaskCompletionSource completionSource = taskCompletionSource;
        // The listener is registered only after the source is in the set, so it finds the source
        // there once the task completes.
        taskCompletionSource.getTask().addOnCompleteListener(
                new CallbackDispatcher(
                        manager, completionSource, false, 9));
    }

    public static void linkDeathRecipient(AppUpdateServiceManager manager) {
        manager.logger.debug("linkToDeath");

        try {
            // Needs service to be non-null; a failure here is only logged, and no death
            // notification will then arrive.
            manager.service.asBinder().linkToDeath(manager.deathRecipient, 0);
        } catch (RemoteException e) {
            manager.logger.logError(e, "linkToDeath failed");
        }

    }

    public static void unlinkDeathRecipient(AppUpdateServiceManager manager) {
        manager.logger.debug("unlinkToDeath");
        // Same precondition as linking; the boolean result of unlinkToDeath is ignored.
        manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
    }

    public static AtomicInteger getConnectionAttempts(AppUpdateServiceManager manager) {
        return manager.connectionAttempts;
    }

    public static ServiceLogger getLogger(AppUpdateServiceManager manager) {
        return manager.logger;
    }

    public static List getPendingRequests(AppUpdateServiceManager manager) {
        return manager.pendingRequests;
    }

    public static ServiceConnection getConnection(AppUpdateServiceManager manager) {
        return manager.connection;
    }

    public static Object getLock(AppUpdateServiceManager manager) {
        return manager.lock;
    }

    public final IInterface getService() {
        return this.service;
    }

    public final Handler getHandler() {
        Map handlerMap = handlers;
        synchronized(handlerMap) {
            if(!handlers.containsKey(this.serviceName)) {
                // Created lazily once per name while the map lock is held; nothing here stops the
                // thread.
                HandlerThread handlerThread = new HandlerThread(this.serviceName, 10);
                handlerThread.start();
                handlers.put(this.serviceName, new Handler(handlerThread.getLooper()));
            }

            return (Handler)handlers.get(this.serviceName);
        }
    }

    public final void removeTask(TaskCompletionSource task) {
        synchronized(this.lock) {
            this.pendingTasks.remove(task);
        }
    }

    public final void removeTaskAsync(TaskCompletionSource task) {
        synchronized(this.lock) {
            this.pendingTasks.remove(task);
        }

        // The task is removed under the lock first, then the runnable is posted to the shared
        // handler thread.
        RemoveTaskRunnable runnable = new RemoveTaskRunnable(this, 0);
        this.getHandler().post(runnable);
    }

    /**
     * The caller must hold lock; trySetException leaves tasks that have already completed
     * unchanged, and the set is emptied afterwards.
     */
    public final void failPendingTasks() {
        Iterator taskIterator = this.pendingTasks.iterator();

        while(taskIterator.hasNext()) {
            TaskCompletionSource source = (TaskCompletionSource)taskIterator.next();
            source.trySetException(new RemoteException(String.valueOf(this.serviceName).concat(" : Binder has died.")));
        }

        this.pendingTasks.clear();
    }
}
