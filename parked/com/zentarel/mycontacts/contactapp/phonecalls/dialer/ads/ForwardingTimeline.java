/*
 * Wraps another timeline and answers each window and period query by passing the same arguments to
 * it and returning its result unchanged. Window counts and window navigation are final, so
 * subclasses keep the wrapped structure, while period lookups, period uids and window contents
 * stay open for a subclass to adjust.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media.Period;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media.Timeline;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media.Window2;

// Timeline that delegates every query to a wrapped timeline.
public abstract class ForwardingTimeline extends Timeline {
    /**
     * The timeline is stored as given with no null check, so a null argument only fails with a
     * NullPointerException at the first query.
     */
    public ForwardingTimeline(Timeline timeline) {
        this.wrapped = timeline;
    }

    @Override
    public final int getLastWindowIndex(boolean z) {
        return this.wrapped.getLastWindowIndex(z);
    }

    @Override
    public final int getNextWindowIndex(int i, int i2, boolean z) {
        return this.wrapped.getNextWindowIndex(i, i2, z);
    }

    @Override
    public int getIndexOfPeriod(Object obj) {
        return this.wrapped.getIndexOfPeriod(obj);
    }

    @Override
    public Window2 getWindow(int i, Window2 window2, long j) {
        return this.wrapped.getWindow(i, window2, j);
    }


    @Override
    public final int getWindowCount() {
        return this.wrapped.getWindowCount();
    }

    @Override
    public final int getPreviousWindowIndex(int i, int i2, boolean z) {
        return this.wrapped.getPreviousWindowIndex(i, i2, z);
    }

    @Override
    public final int getFirstWindowIndex(boolean z) {
        return this.wrapped.getFirstWindowIndex(z);
    }

    /**
     * Not final, so a subclass may override it and change the period data that the wrapped
     * timeline fills in.
     */
    @Override
    public Period getPeriod(int i, Period period, boolean z) {
        return this.wrapped.getPeriod(i, period, z);
    }

    @Override
    public Object getUidOfPeriod(int i) {
        return this.wrapped.getUidOfPeriod(i);
    }

    @Override
    public final int getPeriodCount() {
        return this.wrapped.getPeriodCount();
    }

    /**
     * Public and final, so callers and subclasses can read the wrapped timeline, but it is set
     * only once, in the constructor.
     */
    public final Timeline wrapped;
}
