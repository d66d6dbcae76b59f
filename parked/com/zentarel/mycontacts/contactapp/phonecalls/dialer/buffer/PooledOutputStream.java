/*
 * Collects written bytes in a list of chunks from the pool's allocator. Bytes go into the newest
 * chunk until it is full, and then a larger chunk is allocated. The single-byte write appends
 * directly when the current chunk has room; otherwise it goes through the array write, which
 * handles first allocation and growth. The static helpers expose the chunk list and the summed
 * chunk sizes.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.buffer;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.chunk.ByteChunk;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.chunk.ChunkAllocator;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PooledOutputStream
        extends OutputStream {
    private Chunk current;

    public final BufferPool pool;

    @Override
    public final void write(int b) {
        if (current != null && ((ByteChunk) current).getAvailable() > 0) {
            ((ByteChunk) current).append((byte) b);
        } else {
            this.write(new byte[]{(byte) b}, 0, 1);
        }

    }

    @Override
    public final void write(byte[] buffer, int pos, int len) {
        if (this.current == null) {
            // The first chunk is sized to the first write's length, and every chunk is recorded in
            // bufferList so the helpers see it.
            this.current = ((ChunkAllocator) BufferPool.getAllocator(this.pool)).getAllocator(len);
            this.bufferList.add(this.current);
        }

        while (len > 0) {
            // For example, 10 bytes into a chunk with 4 available copies 4, then allocates max(6,
            // size*2) for the rest.
            int min = Math.min(len, ((ByteChunk) this.current).getAvailable());
            if (min == 0) {
                // Current chunk is full: allocate a new one, at least twice the previous size
                int newSize = Math.max(len, ((ByteChunk) this.current).getSize() * 2);
                this.current = ((ChunkAllocator) BufferPool.getAllocator(this.pool)).getAllocator(newSize);
                this.bufferList.add(this.current);
            } else {
                ((ByteChunk) this.current).append(buffer, pos, min);
                pos += min;
                len -= min;
            }
        }

    }

    public PooledOutputStream(BufferPool pool) {
        super();
        this.pool = pool;
        current = null;
        bufferList = new ArrayList<>();
    }

    private final List<Chunk> bufferList;

    public static int getBufferedSize(PooledOutputStream obj) {
        int total = 0;
        for (Chunk element : obj.bufferList) {
            // Includes the current chunk, since it is in the list as well.
            total += ((ByteChunk) element).getSize();
        }
        return total;
    }

    public static List getBufferList(PooledOutputStream o) {
        return o.bufferList;
    }
}
