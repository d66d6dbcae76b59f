/*
 * Holds a click-through URL together with its list of VAST click trackers. Kotlin null checks make
 * the constructor throw if either argument is null.
 */
package com.inmobi.media;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ll {

    public final String a;
    public final ArrayList b;

    public ll(String clickThroughUrl, ArrayList vastClickTrackers) {
        Intrinsics.checkNotNullParameter(clickThroughUrl, "clickThroughUrl");
        Intrinsics.checkNotNullParameter(vastClickTrackers, "vastClickTrackers");
        this.a = clickThroughUrl;
        this.b = vastClickTrackers;
    }
}
