/*
 * Callback for the completion event forwarded from a PlaybackTarget's player.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player;

public interface OnCompletionListener {
    void onCompletion(PlaybackTarget mp);
}
