package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * The news hub's helpers: the app's id and version for links and token checks, error reports
 * (written to the log; nothing is sent), and the lock the hub's colour parsing names.
 */
public final class BundleKeys {
    public static final Object lock = new Object();
    /** The Custom Tabs class the link opener checks for. */
    public static final String CUSTOM_TABS_CHECK = "androidx.browser.customtabs.CustomTabsIntent";
    private static final String TAG = "mireTix";

    private BundleKeys() {
    }

    /** The app's id: its package name. */
    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    /** The campaign named in news hub links: the app's id. */
    public static String getCampaignId(Context context) {
        return getAppId(context);
    }

    /** The app's version name, or "" when it cannot be read. */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void logError(Context context, String error, String className, String methodName) {
        Log.e(TAG, className + "." + methodName + ": " + error);
    }

    public static void logException(Context context, String error, String className, String methodName) {
        logError(context, error, className, methodName);
    }

    public static void handleException(Context context, String error, String className, String methodName) {
        logError(context, error, className, methodName);
    }

    public static void showErrorAlert(Activity activity, String error, String className, String methodName) {
        logError(activity, error, className, methodName);
    }
}
