/*
 * Lazily creates one process-wide update manager behind a class-level lock, so concurrent callers
 * from any activity share the same instance.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate;

import android.app.Activity;
import android.content.Context;

public abstract class AppUpdateManagerFactory {
    /**
     * Returns the shared update manager, creating it on first use.
     */
    public static UpdateManager getInstance(Activity activity) {
        synchronized (AppUpdateManagerFactory.class) {
            if (instance == null) {
                AppUpdateManagerBuilder builder = new AppUpdateManagerBuilder();
                // The application context is preferred, so the cached singleton does not keep the
                // first activity alive; the activity itself is used only when that lookup returns
                // null.
                Context context = activity.getApplicationContext();
                if (context == null) {
                    context = activity;
                }
                builder.setContextHolder(new ApplicationContextHolder(context));
                instance = builder.build();
            }
            return instance;
        }
    }

    private static UpdateManager instance;
}
