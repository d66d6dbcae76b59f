/*
 * Writes to android.util.Log under one fixed tag per instance; the shared instance uses the tag
 * CrashReports.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2;

import android.util.Log;

/** The crash reports' log (ads4.CallbackDispatcher's report and settings steps). */
public final class CrashLogger {
    public static final CrashLogger HISPj7KHQ7 = new CrashLogger("CrashReports");
    private final String tag;

    public CrashLogger(String tag) {
        this.tag = tag;
    }

    public void logDebug(String message) {
        Log.d(this.tag, message);
    }

    /**
     * Failures are logged at info level, not error level, with the throwable's stack trace
     * attached.
     */
    public void log(String message, Throwable throwable) {
        Log.i(this.tag, message, throwable);
    }
}
