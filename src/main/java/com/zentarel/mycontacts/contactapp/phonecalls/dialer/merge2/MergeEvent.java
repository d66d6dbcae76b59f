/*
 * Marker interface with no members; it only groups types under one name.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2;

public interface MergeEvent {
}
