package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent;

/**
 * Marker type with no members. Implementing it adds no behaviour.
 */
public interface HistoryRowMarker {
}
