/*
 * Callback fired when the underlying player reports it has finished preparing.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player;

public interface OnPreparedListener {
    void onPrepared(PlaybackTarget mp);
}
