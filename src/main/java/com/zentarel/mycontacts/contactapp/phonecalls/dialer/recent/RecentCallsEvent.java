package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

/**
 * Marker type with no members.
 */
public interface RecentCallsEvent {
}
