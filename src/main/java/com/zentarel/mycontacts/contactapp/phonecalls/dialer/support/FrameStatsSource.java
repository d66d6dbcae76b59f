/*
 * Declares the frame statistics API that FrameStatsTracker calls. Subclasses start and stop
 * tracking per activity and return per-metric SparseIntArray histograms.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support;

import android.app.Activity;
import android.util.SparseIntArray;

public abstract class FrameStatsSource {
    public abstract SparseIntArray[] getFrameCounts();

    public abstract void startTracking(final Activity activity);

    public abstract SparseIntArray[] stopTracking(final Activity activity);

    public abstract SparseIntArray[] getFrameHistory();
}
