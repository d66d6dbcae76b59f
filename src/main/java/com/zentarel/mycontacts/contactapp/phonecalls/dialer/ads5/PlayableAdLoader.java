/*
 * Minimal ad contract: load by placement id, then query canPlayAd, whose boxed Boolean may be
 * null.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads5;

public interface PlayableAdLoader {
    Boolean canPlayAd();

    void load(String placementId);
}
