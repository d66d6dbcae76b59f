package com.zentarel.mycontacts.contactapp.phonecalls.dialer.analytics;

/** A listener of the analytics service (not rebuilt: nothing is recorded); no member is called. */
public interface AnalyticsCallback {
}
