package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks;

/** A deferred step that support.DispatchRunnable runs by calling clear on it; subclasses do the work. */
public abstract class ClearTask {
    public abstract void clear();

    public static void clear(ClearTask task) {
        task.clear();
    }
}
