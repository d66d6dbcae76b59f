package com.zentarel.mycontacts.contactapp.phonecalls.dialer.observers;

/** A task that support.DispatchRunnable case 28 dispatches to its observers; subclasses do the work. */
public abstract class ObserverTask {
    public abstract void dispatch();

    public static void dispatch(ObserverTask task) {
        task.dispatch();
    }
}
