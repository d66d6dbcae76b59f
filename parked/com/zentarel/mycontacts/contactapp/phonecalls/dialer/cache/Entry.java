/*
 * Holds one cache key's per-value state: the byte length of each value, whether it has been marked
 * readable, the attached editor and a sequence number. The constructor derives one clean file and
 * one ".tmp" dirty file for each value index in the cache directory. Static accessors let the
 * cache read and update this state, and setLengths and joinLengths convert the lengths to and from
 * the space-separated decimal form found on journal lines.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.cache;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public final class Entry {
    public final DiskLruCache cache;

    private final String key;

    private final long[] lengths;

    private boolean readable;

    private Editor currentEditor;

    private long sequenceNumber;

    /** Files named "key.i", one per value index. */
    public final File[] cleanFiles;

    /** Files named "key.i.tmp", one per value index. */
    public final File[] dirtyFiles;

    public Entry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[DiskLruCache.getValueCount(cache)];
        cleanFiles = new File[DiskLruCache.getValueCount(cache)];
        dirtyFiles = new File[DiskLruCache.getValueCount(cache)];

        // One builder is reused for the clean and ".tmp" file names of each index.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        // This is the length of "key.", so setLength drops the index and suffix each round; key
        // "a" gives 2, producing "a.0", "a.0.tmp", then "a.1".
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < DiskLruCache.getValueCount(cache); i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(DiskLruCache.getDirectory(cache), fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(DiskLruCache.getDirectory(cache), fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    public static boolean isReadable(Entry entry) {
        return entry.readable;
    }

    public static void setSequenceNumber(Entry entry, long sequenceNumber) {
        entry.sequenceNumber = sequenceNumber;
    }

    /**
     * The live array is returned, so callers' writes change this entry.
     */
    public static long[] getLengths(Entry entry) {
        return entry.lengths;
    }

    /** Set lengths using decimal numbers like "10123". */
    public static void setLengths(Entry entry, String[] strings) throws IOException {
        // The field count must equal the cache's value count, so a short or long line is rejected
        // before any length is written.
        if (strings.length != DiskLruCache.getValueCount(entry.cache)) {
            throw new IOException("unexpected journal line: " + Arrays.toString(strings));
        }

        // A bad number at index i still leaves the lengths before i already overwritten.
        try {
            for (int i = 0; i < strings.length; i++) {
                entry.lengths[i] = Long.parseLong(strings[i]);
            }
        } catch (NumberFormatException e) {
            throw new IOException("unexpected journal line: " + Arrays.toString(strings));
        }
    }

    public static void markReadable(Entry entry) {
        entry.readable = true;
    }

    public static void setCurrentEditor(Entry entry, Editor currentEditor) {
        entry.currentEditor = currentEditor;
    }

    public static String getKey(Entry entry) {
        return entry.key;
    }

    public static Editor getCurrentEditor(Entry entry) {
        return entry.currentEditor;
    }

    public static long getSequenceNumber(Entry entry) {
        return entry.sequenceNumber;
    }

    /**
     * Each length gets a leading space, so {10, 4} yields " 10 4" and an empty array yields "".
     */
    public final String joinLengths() {
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }
}
