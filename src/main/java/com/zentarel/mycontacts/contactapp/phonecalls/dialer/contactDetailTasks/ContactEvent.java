package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks;

/**
 * Marker type with no members; implementers carry their own data.
 */
public interface ContactEvent {
}
