package com.zentarel.mycontacts.contactapp.phonecalls.dialer.handler;

import android.os.Handler;
import android.os.Looper;

/** One Handler on the main looper, made on first use (componentfactory.DirectExecutor modes 1 and 2). */
public final class MainHandler {
    private static volatile Handler handler;

    private MainHandler() {
    }

    public static Handler get() {
        if (handler == null) {
            synchronized (MainHandler.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }
}
