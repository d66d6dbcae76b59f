/*
 * Callback for player info events. Its boolean result flows back to MediaPlayer.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player;

public interface OnInfoListener {
    boolean onInfo(PlaybackTarget mp, int what, int extra);
}
