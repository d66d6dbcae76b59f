/*
 * Keeps the app's package name and the service manager that carries update requests, and builds
 * the Bundles those requests send. Every helper is static and takes its client explicitly.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate;

import android.content.Context;
import android.os.Bundle;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2.AppUpdateServiceManager;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2.ServiceLogger;

/** Sends the app's update requests through its {@link AppUpdateServiceManager}. */
public final class AppUpdateClient {
    /**
     * A single logger is shared by all clients.
     */
    private static final ServiceLogger LOGGER = new ServiceLogger("AppUpdateService");
    public final AppUpdateServiceManager serviceManager;
    private final String packageName;

    public AppUpdateClient(Context context, AppUpdateServiceManager serviceManager) {
        // The package name is read once here, so the context itself is not kept.
        this.packageName = context.getPackageName();
        this.serviceManager = serviceManager;
    }

    public static String getPackageName(AppUpdateClient client) {
        return client.packageName;
    }

    /**
     * Only versionCode goes into the bundle: for example, "42" gives a Bundle holding versionCode
     * = "42".
     */
    public static Bundle getRequestParams(AppUpdateClient client, String versionCode) {
        Bundle bundle = new Bundle();
        bundle.putString("versionCode", versionCode);
        return bundle;
    }

    /**
     * Completion requests carry an empty Bundle.
     */
    public static Bundle getCompletionParams() {
        return new Bundle();
    }

    public static ServiceLogger getLogger() {
        return LOGGER;
    }
}
