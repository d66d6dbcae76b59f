package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads;

/** Receives a media source's load events (support2.TaskRunner kind 4). */
public interface SourceEventListener {
    void onEvent(int windowIndex, PeriodId period, LoadData data);
}
