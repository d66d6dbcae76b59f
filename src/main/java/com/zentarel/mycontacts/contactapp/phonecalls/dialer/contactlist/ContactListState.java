package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist;

/**
 * Marker type with no members.
 */
public interface ContactListState {
}
