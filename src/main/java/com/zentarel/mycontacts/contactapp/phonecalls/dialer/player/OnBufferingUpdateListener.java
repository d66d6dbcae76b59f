/*
 * Callback that receives the buffering percentage reported for a PlaybackTarget.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player;

public interface OnBufferingUpdateListener {
    void onBufferingUpdate(PlaybackTarget mp, int percent);
}
