package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks;

/** A click target that ads3.ClickListener kind 18 hands the click to; subclasses do the work. */
public abstract class ToggleTarget {
    public abstract void handle();

    public static void handle(ToggleTarget target) {
        target.handle();
    }
}
