package com.zentarel.mycontacts.contactapp.phonecalls.dialer.tasks;

/** Receives the click that ads3.ClickListener kind 19 dispatches. */
public interface TouchEventHandler {
    void dispatch();
}
