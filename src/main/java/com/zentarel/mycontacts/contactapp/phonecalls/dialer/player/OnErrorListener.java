/*
 * Callback for player errors. Its boolean result flows back to MediaPlayer.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player;

public interface OnErrorListener {
    boolean onError(PlaybackTarget mp, int what, int extra);
}
