/*
 * Runs one cache maintenance pass as a Callable that always returns null: it trims the cache to
 * size and rebuilds the journal when needed, then notifies the cache.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.cache;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CleanupTask implements Callable {

    public final DiskLruCache cache;

    public CleanupTask(DiskLruCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object call() throws IOException {
        // Holding the cache's monitor serializes this pass with other code locking the same cache.
        synchronized (cache) {
            if (DiskLruCache.getJournalWriter(cache) == null) return null;  // No journal writer: nothing to clean up.
            cache.trimToSize();
            if (cache.journalRebuildRequired()) {
                cache.rebuildJournal();
                DiskLruCache.onJournalRebuilt(cache);
            }
        }
        return null;
    }
};
