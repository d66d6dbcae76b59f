package com.zentarel.mycontacts.contactapp.phonecalls.dialer.stream;

import java.io.IOException;

/**
 * A source of bytes that a ChunkReader reads from once and then closes.
 */
public interface ChunkSource {
    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
