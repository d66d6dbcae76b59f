package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads;

/** Identifies a media period by its uid (support2.TaskRunner kinds 4, 6, 19 to 21). */
public final class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
