package com.zentarel.mycontacts.contactapp.phonecalls.dialer.numbers;

/** Number helpers (callbacks.Dispatcher.scaleClamped). */
public final class MathUtil {
    private MathUtil() {
    }

    /** value limited to min..max. */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
