/*
 * Specializes BinarySeeker without adding behaviour, forwarding every time and byte bound
 * unchanged, and offers a static helper that assembles a big-endian int from four bytes of an
 * array.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.seek;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media.BinarySeeker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media.SeekSource;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media.SeekTimeConverter;

public final class ByteRangeSeeker extends BinarySeeker {
    private static final int MINIMUM_SEARCH_RANGE_BYTES = 1000;
    private static final long SEEK_TOLERANCE_US = 100000;
    private static final int TIMESTAMP_SEARCH_BYTES = 20000;

    /** Reads four bytes starting at {@code offset} as a big-endian int. */
    public static int readBigEndianInt(int offset, byte[] bytes) {
        // Masking each byte with 255 stops sign extension before shifting; for example bytes 01 02
        // 03 04 give 0x01020304. The array must hold offset + 3, or an
        // ArrayIndexOutOfBoundsException follows.
        return ((bytes[offset + 2] & 255) << 8) | ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16) | (bytes[offset + 3] & 255);
    }

    public ByteRangeSeeker(SeekSource seekSource, SeekTimeConverter seekTimeConverter, long durationUs, long floorTimeUs, long ceilingTimeUs, long floorBytePosition, long ceilingBytePosition, int approxBytesPerFrame) {
        super(seekSource, seekTimeConverter, durationUs, floorTimeUs, ceilingTimeUs, floorBytePosition, ceilingBytePosition, approxBytesPerFrame);
    }
}
