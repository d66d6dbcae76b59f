package com.inmobi.media;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0;

import java.util.ArrayList;

public final class ll {

    public final String a;
    public final ArrayList b;

    public ll(String clickThroughUrl, ArrayList vastClickTrackers) {
        // Both arguments must be non-null. The list is stored as given, not copied.
        OooO0o0.OoooO00(clickThroughUrl, "clickThroughUrl");
        OooO0o0.OoooO00(vastClickTrackers, "vastClickTrackers");
        this.a = clickThroughUrl;
        this.b = vastClickTrackers;
    }
}
