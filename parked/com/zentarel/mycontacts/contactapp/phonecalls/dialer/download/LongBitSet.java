/*
 * Serves two roles chosen by kind: a growable bit list made of chained 64-bit links, and a network
 * callback that streams a download response into a file. As a bit list, each link keeps bits 0–63
 * in bits and the rest in the link held by next, so operations recurse with index minus 64 and
 * ensureNext adds links on demand. Insert and remove shift every higher bit, carrying bit 63
 * forward or borrowing bit 0 back across links. As a callback, next holds a DownloadHelper and
 * bits the file offset to write from.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.download;

import com.bytedance.sdk.component.gfp.px.gfp_2;
import com.bytedance.sdk.component.gfp.px.hwt;
import com.bytedance.sdk.component.gfp.px.txu;
import com.bytedance.sdk.component.gfp.px.yyx;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.downloader.DataSourceTracker;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.downloader.DownloadHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.source.DownloadSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class LongBitSet implements txu {
    // 0: holds a source, 1: plain bit set, 2: download callback holding a helper
    public final int kind;
    /**
     * In a chain link, bits 0–63 of the list; in the download callback, the file offset where
     * writing starts, to which the body length is added.
     */
    public long bits;
    // The next bit set in the chain, or the source / helper depending on kind
    public Object next;

    /**
     * Kind 0 keeps the value and source unused by any method here; the bit operations cast next to
     * LongBitSet, so they cannot run on this kind while a source is held.
     */
    public LongBitSet(long bits, DownloadSource source) {
        this.kind = 0;
        this.bits = bits;
        this.next = source;
    }

    /** Inserts a bit at the given index, shifting all higher bits up by one. */
    public void putBit(int index, boolean value) {
        if (index >= 64) {
            this.ensureNext();
            ((LongBitSet) this.next).putBit(index - 64, value);
        } else {
            long current = this.bits;
            boolean overflow;
            // Bit 63 is pushed out by the shift, so it is saved to be carried into the next link.
            if ((Long.MIN_VALUE & current) != 0L) {
                overflow = true;
            } else {
                overflow = false;
            }

            // Example: bits 0b1011, putBit(2, true): lowMask 0b11, high part 0b1000 shifted to
            // 0b10000, low 0b11 kept gives 0b10011, then bit 2 is set giving 0b10111.
            long lowMask = (1L << index) - 1L;
            this.bits = (current & ~lowMask) << 1 | current & lowMask;
            if (value) {
                this.setBit(index);
            } else {
                this.clearBit(index);
            }

            // With no carry, an existing next link still gets a 0 inserted at index 0 so its bits
            // shift up too and the list stays contiguous; a new link is made only when a set bit
            // spills over.
            if (overflow || this.next != null) {
                this.ensureNext();
                ((LongBitSet) this.next).putBit(0, overflow);
            }

        }
    }

    public boolean getBit(int index) {
        // Reading past the end creates empty links, so a read can grow the chain; clearBit avoids
        // this.
        if (index >= 64) {
            this.ensureNext();
            return ((LongBitSet) this.next).getBit(index - 64);
        } else {
            return (this.bits & 1L << index) != 0L;
        }
    }

    public void clearBit(int index) {
        if (index >= 64) {
            LongBitSet nextSet = (LongBitSet) this.next;
            if (nextSet != null) {
                nextSet.clearBit(index - 64);
            }
        } else {
            this.bits &= ~(1L << index);
        }
    }

    /** Removes the bit at the given index, shifting all higher bits down by one. */
    public boolean removeBit(int index) {
        if (index >= 64) {
            this.ensureNext();
            return ((LongBitSet) this.next).removeBit(index - 64);
        } else {
            long mask = 1L << index;
            long current = this.bits;
            boolean wasSet;
            if ((mask & current) != 0L) {
                wasSet = true;
            } else {
                wasSet = false;
            }

            // Example: bits 0b10110, removeBit(1): wasSet is true, clearing gives 0b10100, the
            // high part shifts to 0b1010, low bit 0 is kept, result 0b1010.
            this.bits = current & ~mask;
            mask -= 1L;
            current = this.bits;
            // Bit 0 of the high part is always clear here, because the removed bit was cleared
            // first, so the rotate never wraps a set bit into 63 and leaves it free for the borrow
            // below.
            this.bits = mask & current | Long.rotateRight(~mask & current, 1);
            LongBitSet nextSet = (LongBitSet) this.next;
            if (nextSet != null) {
                // Borrow the next link's bit 0 into bit 63, then remove it there, which shifts the
                // rest of the chain down one.
                if (nextSet.getBit(0)) {
                    this.setBit(63);
                }

                ((LongBitSet) this.next).removeBit(0);
            }

            return wasSet;
        }
    }

    public void setBit(int index) {
        if (index >= 64) {
            this.ensureNext();
            ((LongBitSet) this.next).setBit(index - 64);
        } else {
            this.bits |= 1L << index;
        }
    }

    /**
     * Counts set bits below index across the chain; example: index 70 with a next link sums all 64
     * bits here plus next.countBitsBefore(6). Without a next link any index of 64 or more counts
     * every bit here.
     */
    public int countBitsBefore(int index) {
        LongBitSet nextSet = (LongBitSet) this.next;
        if (nextSet == null) {
            return index >= 64 ? Long.bitCount(this.bits) : Long.bitCount(this.bits & (1L << index) - 1L);
        } else if (index < 64) {
            return Long.bitCount(this.bits & (1L << index) - 1L);
        } else {
            return nextSet.countBitsBefore(index - 64) + Long.bitCount(this.bits);
        }
    }

    /**
     * Zeroes every link but keeps the links allocated.
     */
    public void clear() {
        this.bits = 0L;
        LongBitSet nextSet = (LongBitSet) this.next;
        if (nextSet != null) {
            nextSet.clear();
        }

    }

    public void ensureNext() {
        if ((LongBitSet) this.next == null) {
            this.next = new LongBitSet();
        }

    }

    /**
     * Failure callback: reports code 601 with the exception message to the helper and removes the
     * task from DataSourceTracker.
     */
    @Override
    public void px(gfp_2 call, IOException e) {
        DownloadHelper helper = (DownloadHelper) this.next;
        DownloadHelper.notifyError(helper, DownloadHelper.getTask(helper), 601, e.getMessage());
        DataSourceTracker.remove(DownloadHelper.getTask(helper));
    }

    @Override
    public String toString() {
        // Only chain links print their bits: the furthest link comes first, links are joined by
        // "xx" and leading zeros are dropped, e.g. this 0b101 with next 0b1 gives "1xx101".
        switch (this.kind) {
            case 1:
                if ((LongBitSet) this.next == null) {
                    return Long.toBinaryString(this.bits);
                } else {
                    return ((LongBitSet) this.next).toString() + "xx" + Long.toBinaryString(this.bits);
                }
            default:
                return super.toString();
        }
    }

    /** Writes the response body into the helper's file, starting at {@link #bits}. */
    @Override
    public void px(gfp_2 call, hwt response) {
        DownloadHelper helper = (DownloadHelper) this.next;
        InputStream stream = null;
        RandomAccessFile file = null;
        yyx body = null;
        try {
            // A null or non-successful response (per rh()) ends early with an error; the finally
            // block still closes resources and releases the task.
            if (response == null) {
                DownloadHelper.notifyError(helper, DownloadHelper.getTask(helper), 601, "Network link failed.");
                return;
            }
            boolean successful = response.rh();
            if (!successful) {
                DownloadHelper.notifyError(helper, DownloadHelper.getTask(helper), response.txu(), response.yqt());
                return;
            }
            body = response.pf();
            body = response.pf();
            // total is start plus the value body.px() reports, so it is compared with the whole
            // file length at the end, not just this response's bytes.
            long start = this.bits;
            long total;
            if (body != null) {
                total = body.px() + start;
                stream = body.txu();
            } else {
                total = 0L;
            }
            // A null body leaves stream null, so it is reported as an error here too.
            if (stream == null) {
                DownloadHelper.notifyError(helper, DownloadHelper.getTask(helper), response.txu(), response.yqt());
                return;
            }
            file = new RandomAccessFile(DownloadHelper.getFile(helper), "rw");
            byte[] buffer = new byte[8192];
            int buffered = 0;
            long writePosition = start;
            long received = 0L;
            while (true) {
                // Each read fills the rest of the 8 KB buffer; buffered counts bytes not yet
                // written and writePosition is the file offset they go to.
                int read = stream.read(buffer, buffered, 8192 - buffered);
                // End of stream: write any tail, mark complete only when the task's pv() holds and
                // the file length equals total; notifyFinished runs either way.
                if (read == -1) {
                    if (buffered > 0) {
                        file.seek(writePosition);
                        file.write(buffer, 0, buffered);
                        writePosition += (long) buffered;
                        buffered = 0;
                    }
                    if (DownloadHelper.getTask(helper).pv() && total == DownloadHelper.getFile(helper).length()) {
                        DownloadHelper.markComplete(helper);
                    }
                    helper.notifyFinished(DownloadHelper.getTask(helper), response.txu());
                    break;
                }
                // Cancellation is checked after each read, before those bytes are counted, so that
                // read's bytes are dropped and nothing more is written.
                if (DownloadHelper.isCancelled(helper)) {
                    DownloadHelper.notifyCancelled(helper, DownloadHelper.getTask(helper), response.txu());
                    break;
                }
                buffered += read;
                received += (long) read;
                // Flush when the buffer is full or the whole body has been read
                if (received % 8192L != 0L && received != total - start) {
                    continue;
                }
                // Example with start 0 and total 20000: writes happen when received reaches 8192,
                // 16384 and 20000.
                long offset = writePosition;
                DownloadHelper.getTask(helper).fie();
                try {
                    file.seek(offset);
                    file.write(buffer, 0, buffered);
                } catch (IOException writeError) {
                    throw writeError;
                }
                writePosition += (long) buffered;
                buffered = 0;
            }
        } catch (Throwable e) {
            // Any failure, write errors included, runs the helper's error cleanup and reports the
            // response's code, or 601 when there is no response.
            DownloadHelper.cleanUpOnError(helper);
            DownloadHelper.notifyError(helper, DownloadHelper.getTask(helper),
                    response != null ? response.txu() : 601, e.getMessage());
        } finally {
            // Runs on every path, early returns included: closes file, stream, body and response,
            // then calls rwa() and pf() on the task and removes it from DataSourceTracker.
            DownloadHelper.closeQuietly(helper, file);
            DownloadHelper.closeQuietly(helper, stream);
            DownloadHelper.closeQuietly(helper, body);
            DownloadHelper.closeQuietly(helper, response);
            DownloadHelper.getTask(helper).rwa();
            DownloadHelper.getTask(helper).pf();
            DataSourceTracker.remove(DownloadHelper.getTask(helper));
        }
    }

    /**
     * Kind 2, the download callback; bits is the file offset at which writing starts.
     */
    public LongBitSet(DownloadHelper helper, long bits) {
        this.kind = 2;
        this.next = helper;
        this.bits = bits;
    }

    /**
     * Kind 1, an empty chain link, as made by ensureNext.
     */
    public LongBitSet() {
        this.kind = 1;
        this.bits = 0L;
    }
}
