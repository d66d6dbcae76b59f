/*
 * Feeds a byte array and then a Long, as eight big-endian bytes, into a MessageDigest, reusing one
 * 8-byte buffer owned by each instance.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.digest.DigestUpdater;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class LongDigester implements DigestUpdater {
    private final ByteBuffer buffer = ByteBuffer.allocate(8);

    @Override
    public final void updateDigest(byte[] bytes, Object object, MessageDigest messageDigest) {
        // A non-Long argument throws ClassCastException here, and a null one fails when putLong
        // unboxes it.
        Long longValue = (Long) object;
        messageDigest.update(bytes);
        // The shared buffer is reused, so writes to it must not interleave
        synchronized (this.buffer) {
            // putLong advances the position to 8, so without this reset a second call would
            // overflow the buffer.
            buffer.position(0);
            messageDigest.update(buffer.putLong(longValue).array());
        }
    }
}
