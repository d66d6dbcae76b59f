/*
 * Bundles a fixed timestamp, expiry flag and payload with a mutable revision counter that starts
 * at zero and callers may change.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm;

public final class TimedToken {
    public int revision;
    public final long timestamp;
    public final boolean expired;
    public final Object payload;

    public TimedToken(long timestamp, boolean expired, long startTime, Object payload) {
        this.timestamp = timestamp;
        this.expired = expired;
        this.payload = payload;
    }
}
