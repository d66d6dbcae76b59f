package com.zentarel.mycontacts.contactapp.phonecalls.dialer.analytics;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners.EventFlags;

/** Analytics events over the given flags (the analytics service is not rebuilt). */
public final class AnalyticsEvents {
    public final EventFlags flags;

    public AnalyticsEvents(EventFlags flags) {
        this.flags = flags;
    }
}
