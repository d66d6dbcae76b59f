/*
 * Names the six states a connection can be in, Initial through Backoff.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.stream;

public enum ConnectionState {
    Initial,
    Starting,
    Open,
    Healthy,
    Error,
    Backoff
}
