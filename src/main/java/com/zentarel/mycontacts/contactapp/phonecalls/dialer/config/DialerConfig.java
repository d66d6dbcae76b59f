/*
 * Holds a fixed set of dialer settings in public final fields, each assigned once by the single
 * constructor and never read or changed by code here.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.config;

public final class DialerConfig {
    public final int id;
    public final boolean enabled;
    public final int limit;
    public final int delay;
    public final int threshold;
    public final int retryCount;
    /**
     * Only the reference is final: the constructor keeps the array it receives, so changes the
     * caller makes to its elements show through here.
     */
    public final int[] values;
    public final int offset;
    public final int flags;
    public final int priority;
    public final float ratio;
    public final int maxItems;
    public final int minItems;
    public final int batchSize;
    public final int version;

    /**
     * Arguments are stored exactly as given, with no checks; negative, zero or null values are
     * kept.
     */
    public DialerConfig(int id, boolean enabled, int limit, int delay, int threshold, int retryCount, int[] values, int offset, int flags, int priority, float ratio, int maxItems, int minItems, int batchSize, int version) {
        this.id = id;
        this.enabled = enabled;
        this.limit = limit;
        this.delay = delay;
        this.threshold = threshold;
        this.retryCount = retryCount;
        this.values = values;
        this.offset = offset;
        this.flags = flags;
        this.priority = priority;
        this.ratio = ratio;
        this.maxItems = maxItems;
        this.minItems = minItems;
        this.batchSize = batchSize;
        this.version = version;
    }
}
