package com.zentarel.mycontacts.contactapp.phonecalls.dialer.events;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.PeriodId;

/** Receives a DRM session's errors (support2.TaskRunner kind 6). */
public interface ErrorListener {
    void onError(int windowIndex, PeriodId period, Exception error);
}
