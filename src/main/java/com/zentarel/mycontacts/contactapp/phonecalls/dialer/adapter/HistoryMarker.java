package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter;

/**
 * Marker interface with no members for implementers to provide.
 */
public interface HistoryMarker {
}
