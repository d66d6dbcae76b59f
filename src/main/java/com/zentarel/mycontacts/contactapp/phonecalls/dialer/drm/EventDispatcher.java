package com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.PeriodId;

/** The window index and period a DRM session's events are for (drm.SessionReleaser, support2.TaskRunner kind 6). */
public class EventDispatcher {
    public final int index;
    public final PeriodId period;

    public EventDispatcher(int index, PeriodId period) {
        this.index = index;
        this.period = period;
    }
}
