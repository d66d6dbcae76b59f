/*
 * Wraps an AdLoader2 so it can be passed wherever an AdHolderInterface is expected.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.AdHolderInterface;

public final class AdHolder implements AdHolderInterface {
    public final AdLoader2 source;

    public AdHolder(AdLoader2 adLoader) {
        this.source = adLoader;
    }
}
