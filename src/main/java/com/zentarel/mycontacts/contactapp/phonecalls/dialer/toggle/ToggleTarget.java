package com.zentarel.mycontacts.contactapp.phonecalls.dialer.toggle;

/** Receives a true/false result (support.DispatchRunnable's default case dispatches true). */
public interface ToggleTarget {
    void dispatchResult(boolean result);
}
