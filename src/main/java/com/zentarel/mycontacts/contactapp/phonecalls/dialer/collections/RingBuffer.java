package com.zentarel.mycontacts.contactapp.phonecalls.dialer.collections;

/** A buffer that keeps at most capacity entries (8 in the default settings of media2.AppHelper). */
public final class RingBuffer {
    public final int capacity;

    public RingBuffer(int capacity) {
        this.capacity = capacity;
    }
}
