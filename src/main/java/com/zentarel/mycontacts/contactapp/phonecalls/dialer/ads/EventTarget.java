package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads;

/** The window index and period a media source's events are for (support2.TaskRunner kind 4). */
public class EventTarget {
    public final int index;
    public final PeriodId period;

    public EventTarget(int index, PeriodId period) {
        this.index = index;
        this.period = period;
    }
}
