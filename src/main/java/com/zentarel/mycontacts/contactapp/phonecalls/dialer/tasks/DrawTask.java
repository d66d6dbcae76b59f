package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks;

/** A deferred step that support.DispatchRunnable runs by calling draw on it; subclasses do the work. */
public abstract class DrawTask {
    public abstract void draw();

    public static void draw(DrawTask task) {
        task.draw();
    }
}
