/*
 * Counts rendered frames into a histogram keyed by whole milliseconds. It is registered as a
 * window's frame metrics listener, and each callback reads metric id 8 from the frame. It writes
 * into the first SparseIntArray of the shared FrameStatsStore, and only when bit 0x1 of the
 * store's tracking flags is set.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final FrameStatsStore stats;

    public FrameMetricsListener(final FrameStatsStore stats) {
        this.stats = stats;
    }

    @Override
    public final void onFrameMetricsAvailable(final Window window, final FrameMetrics frameMetrics, final int dropCount) {
        final FrameStatsStore stats = this.stats;
        if ((stats.trackingFlags & 0x1) != 0x0) {
            final SparseIntArray sparseIntArray = stats.metrics[0];
            final long metric = frameMetrics.getMetric(8);
            if (sparseIntArray != null) {
                // Rounds the duration from nanoseconds to whole milliseconds and counts it.
                final int bucket = (int)((500000L + metric) / 1000000L);
                // A negative duration is skipped, so bucket is only used when valid. For example,
                // 16,600,000 ns gives (500,000 + 16,600,000) / 1,000,000 = 17, so bucket 17 gains
                // one.
                if (metric >= 0L) {
                    sparseIntArray.put(bucket, sparseIntArray.get(bucket) + 1);
                }
            }
        }
    }
}
