/*
 * Callback fired when the underlying player reports that a seek has finished.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player;

public interface OnSeekCompleteListener {
    void onSeekComplete(PlaybackTarget mp);
}
