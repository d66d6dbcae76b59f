package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.miretix.PreferenceUtil;

import java.util.List;

/**
 * The news hub's helpers used by SwitchRunnable's dismissal report and deep-link tasks.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The browser key kept in the news hub's preferences ("" when none was stored). */
    public static String getBrowserKey(Context context) {
        return PreferenceUtil.getInstance(context).OyIbF7L6XB("bKey");
    }

    /** True when one of this app's processes runs in the foreground. */
    public static boolean isInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.startsWith(packageName)) {
                return true;
            }
        }
        return false;
    }

    /** Logs an exception caught in a news hub task. */
    public static void reportException(Context context, String error, String source, String message) {
        Log.e(source, message + ": " + error);
    }
}
