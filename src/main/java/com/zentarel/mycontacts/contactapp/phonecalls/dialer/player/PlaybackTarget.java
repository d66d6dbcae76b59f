/*
 * Marker type with no members, passed to each callback as the source player.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.player;

public interface PlaybackTarget {
}
