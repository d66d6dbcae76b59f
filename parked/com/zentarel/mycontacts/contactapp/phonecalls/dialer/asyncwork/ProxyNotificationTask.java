/*
 * Runs one of two tasks, chosen by the constructor that built it. The ki/Di/boolean constructor
 * sets kind 0, and run then forwards those three values to ji.a. The Context constructor sets kind
 * 1, and run then checks that the calling UID is the app's own, records in preferences that setup
 * ran, and turns the notification delegate on or off. The TaskCompletionSource is completed on
 * every path.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.asyncwork;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.notifications.NotificationHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.prefs.PreferencesProvider;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.Di;
import com.inmobi.media.ji;
import com.inmobi.media.ki;

public final class ProxyNotificationTask implements Runnable {
    public final int kind;
    /**
     * context and source are typed Object because each kind stores different types in them. run
     * casts them back, so a kind paired with the wrong contents would throw ClassCastException.
     */
    public final Object context;
    public final boolean enabled;
    public final Object source;

    public ProxyNotificationTask(ki kiArg, Di di, boolean z) {
        this.kind = 0;
        this.context = kiArg;
        this.source = di;
        this.enabled = z;
    }

    public ProxyNotificationTask(Context context, boolean z, TaskCompletionSource taskCompletionSource) {
        this.kind = 1;
        this.context = context;
        this.enabled = z;
        this.source = taskCompletionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ki kiArg = (ki) this.context;
                Di di = (Di) this.source;
                boolean z = this.enabled;
                ji.a(kiArg, di, z);
                return;
            default:
                Context context = (Context) this.context;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.source;
                try {
                    // Binder.getCallingUid returns the UID of the caller of an incoming binder
                    // call, or this process's own UID when no call is in progress. On a mismatch
                    // the task logs and returns early, but the finally block still completes the
                    // task.
                    if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                        return;
                    }
                    // SharedPreferences apply writes asynchronously, so the flag is committed to
                    // memory before the delegate changes but may reach disk later.
                    SharedPreferences.Editor edit = PreferencesProvider.getPreferences(context).edit();
                    edit.putBoolean("proxy_notification_initialized", true);
                    edit.apply();
                    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    // When disabling, disableDelegate is called only if the current delegate is
                    // the Google Play services package. Any other delegate is left as it is.
                    if (this.enabled) {
                        NotificationHelper.enableDelegate(notificationManager);
                    } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                        NotificationHelper.disableDelegate(notificationManager);
                    }
                } finally {
                    // Running this in finally releases waiters on every path, including the early
                    // return and thrown exceptions. trySetResult does not throw if the task is
                    // already complete.
                    taskCompletionSource.trySetResult(null);
                }
                return;
        }
    }
}
