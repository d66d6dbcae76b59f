/*
 * Implements AdLeaveListener by forwarding each left-application callback to an EventBus as an
 * "open"/"adLeftApplication" event tagged with the placement reference id given at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads6;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.events.EventBus;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util.AdLeaveListener;

public final class AdLeftEventReporter implements AdLeaveListener {
    private final EventBus bus;
    private final String placementRefId;

    public AdLeftEventReporter(EventBus bus, String placementRefId) {
        this.bus = bus;
        this.placementRefId = placementRefId;
    }

    @Override
    public void onLeftApplication() {
        EventBus eventBus = this.bus;
        // A null bus is accepted at construction, and callbacks are then dropped.
        if (eventBus != null) {
            eventBus.onNext("open", "adLeftApplication", this.placementRefId);
        }
    }
}
