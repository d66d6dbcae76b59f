/*
 * Serves media bytes to the platform media framework from an in-memory ByteBuffer, which is read
 * by absolute position and sized by its limit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferMediaSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final void close() {

    }

    @Override
    public final long getSize() {
        return buffer.limit();
    }

    @Override
    public final int readAt(long position, byte[] bytes, int offset, int length) {
        // A position at or past the limit returns -1, meaning end of data.
        if (position >= buffer.limit()) {
            return -1;
        }
        buffer.position((int) position);
        // With limit 100, position 90 and length 32, 10 bytes are copied and 10 is returned.
        length = Math.min(length, buffer.remaining());
        buffer.get(bytes, offset, length);
        return length;
    }
}
