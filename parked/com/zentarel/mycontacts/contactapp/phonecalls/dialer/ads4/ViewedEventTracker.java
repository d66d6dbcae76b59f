/*
 * Passes every viewed URL to the superclass, whatever the event type. Only type 10 also logs the
 * URL at info level after forwarding it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.network.CoroutineLauncher;
import com.miretix.mireTix;

public final class ViewedEventTracker extends CoroutineLauncher {

    public final int eventType;

    public ViewedEventTracker(int eventType) {
        this.eventType = eventType;
    }

    @Override
    public void onViewed(String url) {
        switch (eventType) {
            case 10:
                super.onViewed(url);
                mireTix.log(LogLevel.INFO, "mireTix", "[onViewed]:-> " + url, "outbrainOnViewed");
                break;
            default:
                super.onViewed(url);
                break;
        }
    }
}
