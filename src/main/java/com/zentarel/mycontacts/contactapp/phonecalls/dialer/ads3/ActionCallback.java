/*
 * A single no-argument, no-result action for callers to run later.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

public interface ActionCallback {
    void run();
}
