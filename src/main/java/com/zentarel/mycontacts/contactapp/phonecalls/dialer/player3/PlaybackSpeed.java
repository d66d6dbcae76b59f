/*
 * Mutable holder for one speed value, which is 0 until setSpeed is called.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player3;

public final class PlaybackSpeed {
    private float speed;

    public PlaybackSpeed() {
    }

    public final float getSpeed() {
        return speed;
    }

    public final void setSpeed(float f) {
        speed = f;
    }
}
