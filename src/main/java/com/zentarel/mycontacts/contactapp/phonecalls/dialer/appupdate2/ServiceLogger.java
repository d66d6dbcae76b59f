/*
 * Builds update-service log lines as the logger's name, then " : ", then the message, all under
 * the AppUpdate tag. debug and logError simply forward to d and e.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.appupdate2;

import android.util.Log;

import java.util.Locale;

/**
 * Logs the update service's steps under one name; messages are format strings with their
 * arguments.
 */
public final class ServiceLogger {
    private static final String TAG = "AppUpdate";
    private final String name;

    public ServiceLogger(String name) {
        this.name = name;
    }

    public void d(String format, Object... args) {
        Log.d(TAG, message(format, args));
    }

    public void e(Throwable throwable, String format, Object... args) {
        Log.e(TAG, message(format, args), throwable);
    }

    public void debug(String format, Object... args) {
        d(format, args);
    }

    public void logError(Throwable throwable, String format, Object... args) {
        e(throwable, format, args);
    }

    private String message(String format, Object... args) {
        // Without arguments the format is used as it is, so a literal % in it is never parsed.
        // With arguments it is formatted in Locale.US: for example, "onServiceConnected(%s)" with
        // a name fills in %s.
        String text = args.length == 0 ? format : String.format(Locale.US, format, args);
        return this.name + " : " + text;
    }
}
