package com.zentarel.mycontacts.contactapp.phonecalls.dialer.settings;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.collections.RingBuffer;

/**
 * The settings a {@link PolicyProvider} builds, with their retry policy: when they expire, the
 * buffer, the options, the rate, the backoff base and the backoff step in seconds.
 */
public final class AppSettings {
    public final long expiresAtMillis;
    public final RingBuffer origins;
    public final BackoffOptions options;
    public final double rate;
    public final double backoffBase;
    public final int backoffStepSeconds;

    public AppSettings(long expiresAtMillis, RingBuffer origins, BackoffOptions options, double rate,
            double backoffBase, int backoffStepSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.origins = origins;
        this.options = options;
        this.rate = rate;
        this.backoffBase = backoffBase;
        this.backoffStepSeconds = backoffStepSeconds;
    }
}
