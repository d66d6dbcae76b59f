/*
 * Base callback object handed to the update service. Each of its two callbacks asks the client's
 * service manager to drop the pending taskSource asynchronously, then passes the callback's name
 * to proxy.d. The Bundle argument is not read here, and taskSource is not completed here. The
 * class is abstract, so subclasses add to or override these callbacks.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate;

import android.os.Bundle;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2.CallbackInterface;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2.CallbackStub;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2.ServiceLogger;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * App Update {@link CallbackStub} implementation.
 *
 * <p>Each callback from the service removes the pending task and logs the call.
 */
public abstract class AppUpdateCallbackStub extends CallbackStub
    implements CallbackInterface {
    public final AppUpdateClient manager;
    public final ServiceLogger proxy;
    public final TaskCompletionSource taskSource;

    public AppUpdateCallbackStub(
            AppUpdateClient manager,
            ServiceLogger proxy,
            TaskCompletionSource taskSource) {
        this.manager = manager;
        // Registers this object as the local implementation of the callback interface descriptor,
        // before the stub can be passed to the service.
        attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        this.proxy = proxy;
        this.taskSource = taskSource;
    }

    @Override
    public void onRequestInfo(Bundle bundle) {
        manager.serviceManager.removeTaskAsync(taskSource);
        proxy.d("onRequestInfo");
    }

    @Override
    public void onCompleteUpdate(Bundle bundle) {
        manager.serviceManager.removeTaskAsync(taskSource);
        proxy.d("onCompleteUpdate");
    }
}
