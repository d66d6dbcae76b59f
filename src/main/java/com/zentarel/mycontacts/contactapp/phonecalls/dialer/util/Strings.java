package com.zentarel.mycontacts.contactapp.phonecalls.dialer.util;

import java.util.Iterator;

/** String helpers of the merged runnables. */
public final class Strings {
    private Strings() {
    }

    /** The error thrown when a collection that must be empty still holds an element (support.DispatchRunnable case 6). */
    public static IllegalStateException unexpectedElement(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
