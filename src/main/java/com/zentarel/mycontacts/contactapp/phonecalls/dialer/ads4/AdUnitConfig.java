/*
 * Immutable record of an ad unit: its ID, whether it is on, and its position.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4;

public final class AdUnitConfig {
    public final int position;
    public final String adUnitId;
    public final boolean enabled;

    public AdUnitConfig(int position, int type, String adUnitID, boolean enabled) {
        // Both branches store the same three fields, so type 2 and every other type give identical
        // objects.
        if (type != 2) {
            this.adUnitId = adUnitID;
            this.enabled = enabled;
            this.position = position;
            return;
        }
        this.adUnitId = adUnitID;
        this.enabled = enabled;
        this.position = position;
    }

    /**
     * The arguments here come in a different order from the other constructor: the ID first and
     * the position third.
     */
    public AdUnitConfig(String adUnitID, boolean enabled, int position, String elapseTime) {
        this.adUnitId = adUnitID;
        this.enabled = enabled;
        this.position = position;
    }
}
