package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks;

/** A deferred step that support.DispatchRunnable runs by calling release on it; subclasses do the work. */
public abstract class ReleaseTask {
    public abstract void release();

    public static void release(ReleaseTask task) {
        task.release();
    }
}
