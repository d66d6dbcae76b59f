/*
 * Gives callers a fixed FrameStatsStore behind the FrameStatsSource interface, and passes each
 * call straight through to it. reset and stopTracking both throw away the arrays the store
 * returns, so callers read the counts only through getFrameCounts.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.support;

import android.app.Activity;
import android.util.SparseIntArray;

public class FrameStatsTracker
{
    private static final int LAST_INDEX = 8;
    private final FrameStatsSource mInstance;
    
    public FrameStatsTracker() {
        this.mInstance = new FrameStatsStore();
    }
    
    public final SparseIntArray[] getFrameCounts() {
        return this.mInstance.getFrameCounts();
    }
    
    public final void reset() {
        // The history the store returns is dropped, so this call is made only for its effect on
        // the store.
        this.mInstance.getFrameHistory();
    }
    
    public final void startTracking(final Activity activity) {
        this.mInstance.startTracking(activity);
    }
    
    public final void stopTracking(final Activity activity) {
        this.mInstance.stopTracking(activity);
    }
}
