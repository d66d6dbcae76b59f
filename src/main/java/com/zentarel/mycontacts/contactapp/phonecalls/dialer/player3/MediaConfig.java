package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player3;

import android.content.Context;
import android.text.TextUtils;

// Pangle network config class (library copy below): not in the build
/*
import com.bytedance.sdk.component.gfp.px.wyj;
*/

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide static settings. getContext returns null until setContext is called, and
 * getCacheDir then returns null as well.
 */
public abstract class MediaConfig {

    private static Context context;
    private static String cacheDir;
    private static int playerType = 1;

    private static boolean debugMode;

    // library copy (Pangle video request config): not in the build; nothing calls it
/*
    private static wyj requestConfig;
*/

    /**
     * Clears the cached directory so the next getCacheDir derives it from the new context.
     */
    public static void setContext(Context context) {
        MediaConfig.context = context;
        cacheDir = null;
    }

    public static void enableTypeTwo() {
        MediaConfig.playerType = 2;
    }


    public static String getCacheDir() {
        // A null or empty value means it is not resolved yet. If resolving fails, it stays null
        // and the next call tries again.
        if (TextUtils.isEmpty(cacheDir)) {
            try {
                File root = new File(context.getFilesDir(), "ttad_dir");
                if (!root.exists()) {
                    root.mkdirs();
                }
                cacheDir = root.getAbsolutePath();
            } catch (Throwable ignore) {

            }
        }
        return cacheDir;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean debugMode) {
        MediaConfig.debugMode = debugMode;
    }

    public static Context getContext() {
        return context;
    }

    // library copy (Pangle video request config): not in the build; nothing calls it
/*
    public static void setRequestConfig(wyj config) {
        MediaConfig.requestConfig = config;
    }

    public static wyj getRequestConfig() {
        // Built lazily with three durations of 10,000 ms each. Setting null brings this default
        // back on the next call.
        if (requestConfig == null) {
            requestConfig = new wyj.px("v_config")
                .px(10_000L, TimeUnit.MILLISECONDS)
                .gfp(10_000L, TimeUnit.MILLISECONDS)
                .txu(10_000L, TimeUnit.MILLISECONDS)
                .px();
        }
        return requestConfig;
    }
*/

    public static int getPlayerType() {
        return playerType;
    }
}
