package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks;

/**
 * A unit of work run inside a store's critical section and returning its result (ads.ActionHandler
 * and splashentry.DispatchingCallback implement it; their execute() run the event store's work).
 */
public interface TaskCallback {
    Object execute();
}
