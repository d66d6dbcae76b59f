package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tracking;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the news hub's debug event log: the event goes to logcat only.
 */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static void logEvent(Context context, String event, String description) {
        Log.d("mireTix", description + ": " + event);
    }
}
