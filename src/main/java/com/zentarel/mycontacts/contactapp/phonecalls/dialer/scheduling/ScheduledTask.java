package com.zentarel.mycontacts.contactapp.phonecalls.dialer.scheduling;

/** A task that support.DispatchRunnable case 1 executes; subclasses do the work. */
public abstract class ScheduledTask {
    public abstract void execute();

    public static void execute(ScheduledTask task) {
        task.execute();
    }
}
