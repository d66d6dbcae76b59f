/*
 * Callback for video size changes. PlayerBase always passes 1 and 1 as num and den.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player;

public interface OnVideoSizeChangedListener {
    void onVideoSizeChanged(PlaybackTarget mp, int width, int height, int num, int den);
}
