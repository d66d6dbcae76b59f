package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks;

/** A deferred step that support.DispatchRunnable runs by calling flush on it; subclasses do the work. */
public abstract class FlushTask {
    public abstract void flush();

    public static void flush(FlushTask task) {
        task.flush();
    }
}
