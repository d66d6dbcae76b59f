package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks;

/** A click target that ads3.ClickListener kind 20 hands the click to; subclasses do the work. */
public abstract class ToggleTask {
    public abstract void handle();

    public static void handle(ToggleTask target) {
        target.handle();
    }
}
