/*
 * Global mutable settings, each starting at 10, plus one optional callback that fire invokes.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.timing;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.ConcreteCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.cache2.Sentinel;

public abstract class TimingConfig {
    public static int retryLimit = 10;
    public static int pollCount = 10;
    public static int maxSize = 10;
    public static int batchSize = 10;
    private static Sentinel callback;

    public static void fire() {
        // The field is read once into a local, so a concurrent setCallback(null) cannot land
        // between the check and the call. Any Sentinel that is not a ConcreteCallback throws
        // ClassCastException.
        Sentinel current = callback;
        if (current != null) {
            ((ConcreteCallback) current).trigger();
        }
    }

    public static void setCallback(Sentinel newCallback) {
        callback = newCallback;
    }
}
