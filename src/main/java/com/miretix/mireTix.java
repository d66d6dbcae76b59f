package com.miretix;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * The news hub's entry point: initialisation through a Builder, subscription and token flags
 * kept in PreferenceUtil, and the in-app action of a tapped notification. No server is reached.
 */
public final class mireTix {
    public static Context appContext;
    private static boolean initialized;

    private mireTix() {
    }

    /** Settings given at initialisation. */
    public static final class Builder {
        public final Context context;
        /** The notification opened handler. */
        public Object Wja3o2vx62;
        /** The notification received handler. */
        public Object receivedHandler;

        Builder(Context context) {
            this.context = context;
        }

        public final Builder Wja3o2vx62(Object handler) {
            this.receivedHandler = handler;
            return this;
        }
    }

    public static Builder initialize(Context context) {
        appContext = context.getApplicationContext();
        return new Builder(appContext);
    }

    /** Completes the initialisation the builder describes. */
    public static void OooOOO(Builder builder) {
        if (builder == null) {
            throw new IllegalArgumentException("builder");
        }
        appContext = builder.context;
    }

    /** Records whether initialisation succeeded. */
    public static void OooOO0o(boolean success) {
        initialized = success;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setSubscription(boolean enabled) {
        if (appContext != null) {
            PreferenceUtil.getInstance(appContext).putBoolean("isSubscription", enabled);
        }
    }

    public static void setTokenHandling(boolean enabled) {
        if (appContext != null) {
            PreferenceUtil.getInstance(appContext).putBoolean("tokenHandling", enabled);
        }
    }

    /** Startup step: keeps the application context. */
    public static void eyd3OXAZgV(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Startup step: marks the token as not yet sent. */
    public static void R7N8DF4OVS(Context context) {
        PreferenceUtil.getInstance(context).putBoolean("isTokenUpdated", false);
    }

    /** Startup step: enables notifications unless the user turned them off. */
    public static void OooO00o(Context context) {
        PreferenceUtil util = PreferenceUtil.getInstance(context);
        if (util.OyIbF7L6XB("notificationEnableDisableSet").isEmpty()) {
            util.putBoolean("notificationEnableDisable", true);
            util.OooO0o("notificationEnableDisableSet", "1");
        }
    }

    /** Opens the link of a tapped notification, or the app when it has none. */
    public static void notificationInAppAction(Context context, String url, String data) {
        if (context == null) {
            return;
        }
        Intent intent;
        if (url != null && !url.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                return;
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("mireTix", "notificationInAppAction: " + e);
        }
    }

    public static void log(Object level, String tag, String message, String method) {
        Log.d(tag, level + " " + method + ": " + message);
    }

    /** The advertising id could not be read. */
    public static void invokeFail(Exception e) {
        Log.e("mireTix", "advertising id: " + e);
    }

    /** The advertising id was read and stored. */
    public static void invokeFinish(String adId, String encryptedPid) {
        Log.d("mireTix", "advertising id stored");
    }
}
