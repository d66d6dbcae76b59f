package com.zentarel.mycontacts.contactapp.phonecalls.dialer.sync;

/** A task that support.DispatchRunnable case 10 syncs; subclasses do the work. */
public abstract class SyncTask {
    public abstract void sync();

    public static void sync(SyncTask task) {
        task.sync();
    }
}
