package com.zentarel.mycontacts.contactapp.phonecalls.dialer.stream;

import java.io.IOException;

/**
 * Reads length bytes from a source into the implementer's buffer.
 */
public interface ChunkReader {
    void readChunk(ChunkSource source, int length) throws IOException;
}
