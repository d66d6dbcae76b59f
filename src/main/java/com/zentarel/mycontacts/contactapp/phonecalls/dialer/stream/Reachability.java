/*
 * Two-state reachability value that StreamTask's default kind passes to
 * ConnectivityHandler.onReachabilityChanged.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.stream;

public enum Reachability {
    UNREACHABLE,
    REACHABLE
}
